/*
 * Parcelable detail of a Google Pay outcome: a status code with its message, and the PaymentData
 * returned when a payment succeeds.
 */
package com.garrovo.pgw.sdk.helper.android.payment.googlepay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.PaymentData;

public class GooglePayResult implements Parcelable
{
    public static final Creator<GooglePayResult> CREATOR;
    private int statusCode;
    private String message;
    private PaymentData paymentData;
    
    public GooglePayResult() {
        // The status stays -99 and the message stays empty when only payment data is set, as
        // handlePaymentData does.
        this.statusCode = -99;
        this.message = "";
    }
    
    protected GooglePayResult(final Parcel parcel) {
        this.statusCode = -99;
        this.message = "";
        // Reads in the order writeToParcel writes: status code, message, then payment data.
        this.statusCode = parcel.readInt();
        this.message = parcel.readString();
        // PaymentData may be null, which writeParcelable and readParcelable carry through as null.
        this.paymentData = (PaymentData)parcel.readParcelable(PaymentData.class.getClassLoader());
    }
    
    public final int describeContents() {
        return 0;
    }
    
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeInt(this.statusCode);
        parcel.writeString(this.message);
        parcel.writeParcelable(this.paymentData, n);
    }
    
    public int getStatusCode() {
        return this.statusCode;
    }
    
    public final void setStatusCode(final int statusCode) {
        this.statusCode = statusCode;
    }
    
    /**
     * Holds either a CommonStatusCodes name or an ApiException message, depending on which path
     * set it.
     */
    public String getMessage() {
        return this.message;
    }
    
    public final void setMessage(final String message) {
        this.message = message;
    }
    
    public PaymentData getPaymentData() {
        return this.paymentData;
    }
    
    /**
     * Null when the flow produced no payment data, such as after a failed status.
     */
    public final void setPaymentData(final PaymentData paymentData) {
        this.paymentData = paymentData;
    }
    
    static {
        CREATOR = new Creator<GooglePayResult>() {
            public GooglePayResult[] newArray(final int n) {
                return new GooglePayResult[n];
            }
            
            public GooglePayResult createFromParcel(final Parcel parcel) {
                return new GooglePayResult(parcel);
            }
        };
    }
}
