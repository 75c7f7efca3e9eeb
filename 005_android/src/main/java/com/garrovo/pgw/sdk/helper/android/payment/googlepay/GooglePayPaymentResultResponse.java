/*
 * Parcelable result of the Google Pay flow: the base response fields plus the Base64 token, the FX
 * rate id and a GooglePayResult. writeToParcel writes the base fields, then token, fxRateId and
 * googlePayResult, and the Parcel constructor reads them back in that order, so the two must
 * change together.
 */
package com.garrovo.pgw.sdk.helper.android.payment.googlepay;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.helper.android.model.BasePaymentResultResponse;

public final class GooglePayPaymentResultResponse extends BasePaymentResultResponse implements Parcelable
{
    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<GooglePayPaymentResultResponse> CREATOR;
    private String token;
    private String fxRateId;
    private GooglePayResult googlePayResult;
    
    /**
     * Starts with empty strings and an empty GooglePayResult, so the getters return non-null
     * values until a setter replaces them.
     */
    public GooglePayPaymentResultResponse() {
        this.token = "";
        this.fxRateId = "";
        this.googlePayResult = new GooglePayResult();
    }
    
    /**
     * The field defaults are overwritten by the reads that follow, after super has consumed the
     * base fields.
     */
    protected GooglePayPaymentResultResponse(final Parcel parcel) {
        super(parcel);
        this.token = "";
        this.fxRateId = "";
        this.googlePayResult = new GooglePayResult();
        this.token = parcel.readString();
        this.fxRateId = parcel.readString();
        this.googlePayResult = (GooglePayResult)parcel.readParcelable(GooglePayResult.class.getClassLoader());
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeString(this.token);
        parcel.writeString(this.fxRateId);
        parcel.writeParcelable(this.googlePayResult, n);
    }
    
    public String getToken() {
        return this.token;
    }
    
    /**
     * GooglePayPayment stores the Base64-encoded token here when encoding succeeds.
     */
    public final void setToken(final String token) {
        this.token = token;
    }
    
    public String getFXRateId() {
        return this.fxRateId;
    }
    
    public final void setFXRateId(final String fxRateId) {
        this.fxRateId = fxRateId;
    }
    
    public GooglePayResult getGooglePayResult() {
        return this.googlePayResult;
    }
    
    public final void setGooglePayResult(final GooglePayResult googlePayResult) {
        this.googlePayResult = googlePayResult;
    }
    
    static {
        CREATOR = new Creator<GooglePayPaymentResultResponse>() {
            public GooglePayPaymentResultResponse[] newArray(final int n) {
                return new GooglePayPaymentResultResponse[n];
            }
            
            public GooglePayPaymentResultResponse createFromParcel(final Parcel parcel) {
                return new GooglePayPaymentResultResponse(parcel);
            }
        };
    }
}
