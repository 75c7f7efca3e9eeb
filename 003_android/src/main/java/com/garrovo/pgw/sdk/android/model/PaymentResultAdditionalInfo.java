package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * Model class which contains additional information of a payment operation's result.
 */
public final class PaymentResultAdditionalInfo implements Parcelable, JsonConvertible {

    private String responseCode;
    private String responseDescription;
    /**
     * redirectImmediately and autoRedirect have no getters. They are only filled from JSON and
     * carried through the parcel.
     */
    private boolean redirectImmediately;
    private boolean autoRedirect;
    private int autoRedirectTimer;
    private String frontendReturnUrl;
    private String frontendReturnData;
    public final static Creator<PaymentResultAdditionalInfo> CREATOR = new Creator<PaymentResultAdditionalInfo>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PaymentResultAdditionalInfo createFromParcel(Parcel in) {
            return new PaymentResultAdditionalInfo(in);
        }

        public PaymentResultAdditionalInfo[] newArray(int size) {
            return (new PaymentResultAdditionalInfo[size]);
        }

    };

    @Override
    public String toJson() {
        // Always returns null, because this model is only built from JSON or a parcel.
        return null;
    }

    @Override
    public Object fromJson(String json) {
        return parseJson(json);
    }

    /**
     * The JSON keys "code" and "description" fill responseCode and responseDescription. Missing
     * strings become "", missing flags false and a missing timer 0. If the JSON cannot be read,
     * the strings stay null.
     */
    public static PaymentResultAdditionalInfo parseJson(String json) {
        PaymentResultAdditionalInfo prai = new PaymentResultAdditionalInfo();
        try {
            JsonModel jm = new JsonModel(json);

            prai.responseCode = jm.optString("code", "");
            prai.responseDescription = jm.optString("description", "");
            prai.redirectImmediately = jm.optBoolean("redirectImmediately", false);
            prai.autoRedirect = jm.optBoolean("autoRedirect", false);
            prai.autoRedirectTimer = jm.optInt("autoRedirectTimer", 0);
            prai.frontendReturnUrl = jm.optString("frontendReturnUrl", "");
            prai.frontendReturnData = jm.optString("frontendReturnData", "");

            return prai;
        } catch (Exception e) {}
        return prai;
    }

    public PaymentResultAdditionalInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The booleans are written as one byte each, 1 or 0. The field order must match the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.responseCode);
        dest.writeString(this.responseDescription);
        dest.writeByte(this.redirectImmediately ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoRedirect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.autoRedirectTimer);
        dest.writeString(this.frontendReturnUrl);
        dest.writeString(this.frontendReturnData);
    }

    protected PaymentResultAdditionalInfo(Parcel in) {
        this.responseCode = in.readString();
        this.responseDescription = in.readString();
        this.redirectImmediately = in.readByte() != 0;
        this.autoRedirect = in.readByte() != 0;
        this.autoRedirectTimer = in.readInt();
        this.frontendReturnUrl = in.readString();
        this.frontendReturnData = in.readString();
    }

    /**
     * Returns a String object representing response code of payment result.
     *
     * @return String representation of response code of payment result.
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Returns a String object representing response description of payment result.
     *
     * @return String representation of response description of payment result.
     */
    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * Returns the underlying integer value representing the auto redirect timer.
     *
     * @return the underlying integer value representing the auto redirect timer.
     */
    public int getAutoRedirectTimer() {
        return autoRedirectTimer;
    }

    /**
     * Returns a String object representing merchant's frontend return URL.
     *
     * @return String representation of merchant's frontend return URL.
     */
    public String getFrontendReturnUrl() {
        return frontendReturnUrl;
    }

    /**
     * Returns a String object representing merchant's frontend return data.
     *
     * @return String representation of merchant's frontend return data.
     */
    public String getFrontendReturnData() {
        return frontendReturnData;
    }
}
