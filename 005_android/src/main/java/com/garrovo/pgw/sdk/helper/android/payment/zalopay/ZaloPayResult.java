/*
 * Parcelable holder for what the ZaloPay SDK reported: transactionId, zpTransToken and appTransId
 * strings plus an optional ZaloPayError. ZaloPayOrderListener fills it, and it travels inside
 * ZaloPayPaymentResultResponse. The Parcel constructor reads the three strings and then the error
 * number, in the same order writeToParcel writes them.
 */
package com.garrovo.pgw.sdk.helper.android.payment.zalopay;

import android.os.Parcel;
import android.os.Parcelable;

import vn.zalopay.sdk.ZaloPayError;

public class ZaloPayResult implements Parcelable {
    public static final Parcelable.Creator<ZaloPayResult> CREATOR = new Parcelable.Creator<ZaloPayResult>() {
        public final ZaloPayResult createFromParcel(Parcel parcel) {
            return new ZaloPayResult(parcel);
        }

        public final ZaloPayResult[] newArray(int size) {
            return new ZaloPayResult[size];
        }
    };
    private ZaloPayError error;
    /**
     * The strings start empty, but the setters accept null, and the listener passes SDK values
     * through unchanged.
     */
    private String transactionId = "";
    private String zpTransToken = "";
    private String appTransId = "";

    public ZaloPayResult() {
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transactionId);
        dest.writeString(this.zpTransToken);
        dest.writeString(this.appTransId);
        // The error is written as its ordinal, -1 standing for none.
        dest.writeInt(this.error == null ? -1 : this.error.ordinal());
    }

    protected ZaloPayResult(Parcel in) {
        this.transactionId = in.readString();
        this.zpTransToken = in.readString();
        this.appTransId = in.readString();
        // The number is an index into ZaloPayError.values(), so both sides must use the same enum
        // order; an index outside that range throws while reading.
        int tmpError = in.readInt();
        if (tmpError == -1) {
            this.error = null;
        } else {
            this.error = ZaloPayError.values()[tmpError];
        }
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getZPTransToken() {
        return this.zpTransToken;
    }

    public final void setZPTransToken(String zpTransToken) {
        this.zpTransToken = zpTransToken;
    }

    public String getAppTransId() {
        return this.appTransId;
    }

    public final void setAppTransId(String appTransId) {
        this.appTransId = appTransId;
    }

    public ZaloPayError getError() {
        return this.error;
    }

    public final void setError(ZaloPayError error) {
        this.error = error;
    }
}
