/*
 * Parcelable result for a ZaloPay payment that adds the transaction's data, its fallback data and
 * a nested ZaloPayResult to the base response fields. The protected Parcel constructor must read
 * fields in the same order writeToParcel writes them, base fields first.
 */
package com.garrovo.pgw.sdk.helper.android.payment.zalopay;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.helper.android.model.BasePaymentResultResponse;

public final class ZaloPayPaymentResultResponse extends BasePaymentResultResponse implements Parcelable {
    public static final Parcelable.Creator<ZaloPayPaymentResultResponse> CREATOR = new Parcelable.Creator<ZaloPayPaymentResultResponse>() {
        public final ZaloPayPaymentResultResponse createFromParcel(Parcel parcel) {
            return new ZaloPayPaymentResultResponse(parcel);
        }

        public final ZaloPayPaymentResultResponse[] newArray(int size) {
            return new ZaloPayPaymentResultResponse[size];
        }
    };
    /**
     * Both strings start empty rather than null; a parcel round trip returns whatever was set,
     * including null.
     */
    private String data = "";
    private String fallbackData = "";
    private ZaloPayResult result;

    public ZaloPayPaymentResultResponse() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.data);
        dest.writeString(this.fallbackData);
        // The nested result is written as a Parcelable together with its class name, so reading it
        // back needs a class loader that can find ZaloPayResult; null is allowed and reads back as
        // null.
        dest.writeParcelable(this.result, flags);
    }

    protected ZaloPayPaymentResultResponse(Parcel in) {
        super(in);
        this.data = in.readString();
        this.fallbackData = in.readString();
        this.result = (ZaloPayResult) in.readParcelable(ZaloPayResult.class.getClassLoader());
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

    public ZaloPayResult getResult() {
        return this.result;
    }

    public final void setResult(ZaloPayResult result) {
        this.result = result;
    }
}
