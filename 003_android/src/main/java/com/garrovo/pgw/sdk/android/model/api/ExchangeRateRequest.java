package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * Get exchange rate request
 */
public final class ExchangeRateRequest extends BaseRequest implements Parcelable, JsonConvertible {

    /**
     * The transaction payment token
     */
    private String paymentToken;

    /**
     * The card bin
     */
    private String bin;

    /**
     * Creates a new empty instance of {@link ExchangeRateRequest}
     */
    private ExchangeRateRequest() {

    }

    /**
     * Creates a new instance of {@link ExchangeRateRequest} with the required api request values
     *
     * @param paymentToken the transaction payment token
     */
    public ExchangeRateRequest(final String paymentToken) {
        // bin stays null unless setBin is called. toJson reads it at call time, so setBin must
        // come before toJson.
        this.paymentToken = paymentToken;
    }

    @Override
    public String toJson() {
        // Returns "" rather than null when building the JSON fails. The body holds "paymentToken"
        // and "bin" plus the base "clientID" and the optional "locale".
        String result = "";
        try {
            JsonModel json = new JsonModel();
            json.put("paymentToken", this.paymentToken);
            json.put("bin", this.bin);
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
        // Base fields first, then the token, then bin. The Parcel constructor reads them in this
        // order.
        super.writeToParcel(dest, flags);
        dest.writeString(paymentToken);
        dest.writeString(bin);
    }

    /**
     * Default Parcelable constructor.
     * @param in the Parcel in
     */
    protected ExchangeRateRequest(final Parcel in) {
        super(in);
        this.paymentToken = in.readString();
        this.bin = in.readString();
    }

    public static final Creator<ExchangeRateRequest> CREATOR = new Creator<ExchangeRateRequest>() {
        @Override
        public ExchangeRateRequest createFromParcel(final Parcel in) {
            return new ExchangeRateRequest(in);
        }

        @Override
        public ExchangeRateRequest[] newArray(final int size) {
            return new ExchangeRateRequest[size];
        }
    };

    public void setBin(final String bin) {
        this.bin = bin;
    }

    public String getBin() {
        return bin;
    }

    @Override
    public Object parse(String jsonString) {
        // Always returns null, so this request cannot be read back from JSON.
        return null;
    }
}
