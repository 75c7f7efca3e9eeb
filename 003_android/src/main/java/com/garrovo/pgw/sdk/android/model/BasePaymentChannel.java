/*
 * Package-private base for payment-channel models. populate copies a sequence number, display
 * texts, image URLs and a default flag from a JsonModel into an instance. The Parcelable methods
 * carry the same six values for subclasses that call super. The flag's JSON key is "default",
 * stored in isDefault because default is a Java keyword.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonModel;

class BasePaymentChannel
        implements Parcelable {

    /**
     * Each value is given a fallback of 0, "" or false for a missing key. If one assignment
     * throws, the fields after it keep their Java defaults, which is null for the strings.
     */
    protected static void populate(JsonModel json, BasePaymentChannel paymentChannel) {
        try {
            paymentChannel.sequenceNo = json.optInt("sequenceNo", 0);
            paymentChannel.name = json.optString("name", "");
            paymentChannel.code = json.optString("code", "");
            paymentChannel.iconUrl = json.optString("iconUrl", "");
            paymentChannel.logoUrl = json.optString("logoUrl", "");
            paymentChannel.isDefault = json.optBoolean("default", false);
        } catch(Exception e) {
        }
    }

    private int sequenceNo;
    private String name;
    private String code;
    private String iconUrl;
    private String logoUrl;
    private boolean isDefault;


    public BasePaymentChannel() {}

    public int getSequenceNo()
    {

        return sequenceNo;
    }

    public String getName()
    {

        return name;
    }

    public String getCode()
    {

        return code;
    }

    public String getIconUrl()
    {

        return iconUrl;
    }

    public String getLogoUrl()
    {

        return logoUrl;
    }


    // Implements Parcelable --------------------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order here is one int, four strings, then one byte, and the Parcel constructor must
        // read that same sequence. The flag is written as 1 or 0 and read back as true for any
        // non-zero byte.
        out.writeInt(sequenceNo);
        out.writeString(name);
        out.writeString(code);
        out.writeString(iconUrl);
        out.writeString(logoUrl);
        out.writeByte((byte)(isDefault ? 1 : 0));
    }

    protected BasePaymentChannel(Parcel in) {
        sequenceNo = in.readInt();
        name = in.readString();
        code = in.readString();
        iconUrl = in.readString();
        logoUrl = in.readString();
        isDefault = in.readByte() != 0;
    }

    public static final Creator<BasePaymentChannel> CREATOR = new Creator<BasePaymentChannel>() {
        @Override
        public BasePaymentChannel createFromParcel(Parcel in) {
            return new BasePaymentChannel(in);
        }

        @Override
        public BasePaymentChannel[] newArray(int size) {
            return new BasePaymentChannel[size];
        }
    };
}
