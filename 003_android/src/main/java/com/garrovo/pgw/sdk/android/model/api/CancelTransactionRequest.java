package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * Cancel transaction request
 */
public final class CancelTransactionRequest extends BaseRequest implements Parcelable, JsonConvertible {

    /**
     * The transaction payment token
     */
    private String paymentToken;

    /**
     * Creates a new empty instance of {@link CancelTransactionRequest}
     */
    private CancelTransactionRequest() {

    }

    /**
     * Creates a new instance of {@link CancelTransactionRequest} with the required api request values
     *
     * @param paymentToken the transaction payment token
     */
    public CancelTransactionRequest(final String paymentToken) {
        // The no-arg constructor is private, so every instance built in code goes through here
        // with a payment token.
        this.paymentToken = paymentToken;
    }

    @Override
    public String toJson() {
        // Returns "" rather than null when building the JSON fails. The body holds "paymentToken"
        // plus the base "clientID" and the optional "locale".
        String result = "";
        try {
            JsonModel json = new JsonModel();
            json.put("paymentToken", this.paymentToken);
            super.writeJson(json);
            result = json.toString();
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Base fields first, then the token. The Parcel constructor reads them in this order.
        super.writeToParcel(dest, flags);
        dest.writeString(paymentToken);
    }

    /**
     * Default Parcelable constructor.
     * @param in the Parcel in
     */
    protected CancelTransactionRequest(final Parcel in) {
        super(in);
        this.paymentToken = in.readString();
    }

    public static final Creator<CancelTransactionRequest> CREATOR = new Creator<CancelTransactionRequest>() {
        @Override
        public CancelTransactionRequest createFromParcel(final Parcel in) {
            return new CancelTransactionRequest(in);
        }

        @Override
        public CancelTransactionRequest[] newArray(final int size) {
            return new CancelTransactionRequest[size];
        }
    };

    @Override
    public Object fromJson(String jsonString) {
        // Always returns null, so this request cannot be read back from JSON.
        return null;
    }
}
