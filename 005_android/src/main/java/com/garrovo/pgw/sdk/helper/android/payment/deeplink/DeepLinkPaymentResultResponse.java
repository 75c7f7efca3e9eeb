/*
 * Extends the base result with a payment token, the data and fallback links and an Intent, all
 * parcelled after the base code and description. DeepLinkPayment fills the token for app return
 * links and the two links for launch reports.
 */
package com.garrovo.pgw.sdk.helper.android.payment.deeplink;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.helper.android.model.BasePaymentResultResponse;

public final class DeepLinkPaymentResultResponse extends BasePaymentResultResponse implements Parcelable {
    /**
     * All string fields start empty and the Intent starts as a new empty Intent, so getters return
     * non-null values until a setter stores null.
     */
    private String paymentToken = "";
    private String data = "";
    private String fallbackData = "";
    private Intent intent = new Intent();

    public DeepLinkPaymentResultResponse(){
        // Required empty public constructor
    }

    /**
     * super(in) must run first because the base fields were written first. The four fields then
     * follow in writeToParcel's order.
     */
    protected DeepLinkPaymentResultResponse(Parcel in) {
        super(in);
        paymentToken = in.readString();
        data = in.readString();
        fallbackData = in.readString();
        intent = in.readParcelable(Intent.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(paymentToken);
        dest.writeString(data);
        dest.writeString(fallbackData);
        // The Intent is written as a Parcelable and read back with Intent's class loader in the
        // parcel constructor.
        dest.writeParcelable(intent, flags);
    }

    public static final Creator<DeepLinkPaymentResultResponse> CREATOR = new Creator<>() {
        @Override
        public DeepLinkPaymentResultResponse createFromParcel(Parcel in) {
            return new DeepLinkPaymentResultResponse(in);
        }

        @Override
        public DeepLinkPaymentResultResponse[] newArray(int size) {
            return new DeepLinkPaymentResultResponse[size];
        }
    };

    /**
     * Get payment token
     * @return payment token
     */
    public String getPaymentToken() {
        // For an app return link, this is the paymentToken query parameter with spaces turned back
        // into plus signs, or empty when it is absent.
        return paymentToken;
    }

    /**
     * Set payment token
     * @param paymentToken payment token
     */
    public final void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    /**
     * Get data
     * @return data
     */
    public String getData() {
        return data;
    }

    /**
     * Set data
     * @param data data
     */
    public final void setData(String data) {
        this.data = data;
    }

    /**
     * Get fallback data
     * @return fallback data
     */
    public String getFallbackData() {
        return fallbackData;
    }

    /**
     * Set fallback data
     * @param fallbackData fallback data
     */
    public final void setFallbackData(String fallbackData) {
        this.fallbackData = fallbackData;
    }

    public Intent getIntent() {
        return intent;
    }

    public final void setIntent(Intent intent) {
        this.intent = intent;
    }

}
