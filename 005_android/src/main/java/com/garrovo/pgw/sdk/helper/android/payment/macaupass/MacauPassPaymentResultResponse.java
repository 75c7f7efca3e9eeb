/*
 * Parcelable result for a MacauPass payment that adds a data string, a fallback string and the
 * provider's PayResult to the base response fields. The creator rebuilds it through the protected
 * Parcel constructor, which must read fields in exactly the order writeToParcel writes them, base
 * fields first.
 */
package com.garrovo.pgw.sdk.helper.android.payment.macaupass;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.helper.android.model.BasePaymentResultResponse;
import com.macau.pay.sdk.base.PayResult;

public final class MacauPassPaymentResultResponse extends BasePaymentResultResponse implements Parcelable {
    public static final Parcelable.Creator<MacauPassPaymentResultResponse> CREATOR = new Parcelable.Creator<MacauPassPaymentResultResponse>() {
        public final MacauPassPaymentResultResponse createFromParcel(Parcel parcel) {
            return new MacauPassPaymentResultResponse(parcel);
        }

        public final MacauPassPaymentResultResponse[] newArray(int size) {
            return new MacauPassPaymentResultResponse[size];
        }
    };
    /**
     * Both strings start empty rather than null, but a parcel round trip returns whatever was set,
     * so a null passed to a setter comes back null.
     */
    private String data = "";
    private String fallbackData = "";
    private PayResult payResult;

    public MacauPassPaymentResultResponse() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first because the constructor below calls super(in) before
        // reading its own three fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.data);
        dest.writeString(this.fallbackData);
        // PayResult goes through Java serialization, so it must be Serializable; null is written
        // and read back as null.
        dest.writeSerializable(this.payResult);
    }

    protected MacauPassPaymentResultResponse(Parcel in) {
        super(in);
        this.data = in.readString();
        this.fallbackData = in.readString();
        this.payResult = (PayResult) in.readSerializable();
    }

    public String getData() {
        return this.data;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public String getFallbackData() {
        return this.fallbackData;
    }

    public final void setFallbackData(String fallbackData) {
        this.fallbackData = fallbackData;
    }

    public PayResult getPayResult() {
        return this.payResult;
    }

    public final void setPayResult(PayResult payResult) {
        this.payResult = payResult;
    }
}
