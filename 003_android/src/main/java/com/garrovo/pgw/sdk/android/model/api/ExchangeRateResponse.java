/*
 * Turns an exchange-rate JSON reply into a response object and carries it between Android
 * components as a Parcelable. parse delegates to parseResponse, which lets BaseResponse fill the
 * shared fields through parseInto, reads the token, provider code, expiry and rate list, then
 * sorts the rates. writeToParcel and the Parcel constructor must keep the same field order, base
 * fields first, because a Parcel is read back strictly in the order it was written.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.model.FXRate;
import com.garrovo.pgw.sdk.android.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The type Exchange rate response.
 */
public final class ExchangeRateResponse extends BaseResponse implements Parcelable, JsonConvertible {

    /**
     * The constant CREATOR.
     */
    public static final Creator<ExchangeRateResponse> CREATOR = new Creator<ExchangeRateResponse>() {

        @Override
        public ExchangeRateResponse[] newArray(int size) {

            return new ExchangeRateResponse[size];
        }

        @Override
        public ExchangeRateResponse createFromParcel(Parcel in) {

            return new ExchangeRateResponse(in);
        }
    };
    private long expire;
    private String paymentToken;
    private String providerCode;
    private ArrayList<FXRate> fxRates;

    public ExchangeRateResponse() {
    }

    /**
     * Builds a fresh object rather than filling this one, so calling parse on any instance leaves
     * that instance unchanged. Absent keys fall back to "" for the strings and 0 for expire. Any
     * exception ends parsing at that step, and the partly filled object is still returned with
     * later fields at Java defaults.
     */
    private ExchangeRateResponse parseResponse(String jsonString) {
        JsonUtils jsonUtils = new JsonUtils();
        ExchangeRateResponse exchangeRateResponse = new ExchangeRateResponse();
        try {
            JsonModel json = new JsonModel(jsonString);

            this.parseInto(json, exchangeRateResponse);

            exchangeRateResponse.paymentToken = json.optString("paymentToken", "");

            exchangeRateResponse.providerCode = json.optString("providerCode", "");

            exchangeRateResponse.expire = json.optLong("expire", 0);

            exchangeRateResponse.fxRates = JsonUtils.parseObjectList(json.optJSONArray("fxRates"), this.fxRates, FXRate.class);

            // Orders the rates by FXRate's natural ordering, so getFXRates returns them sorted
            // rather than in the order the server sent.
            Collections.sort(exchangeRateResponse.fxRates);

        } catch (Exception ignore) {
        }
        return exchangeRateResponse;
    }

    @Override
    public String toJson() {
        return null;
    }
    
    @Override
    public ExchangeRateResponse parse(String jsonString) {
        return this.parseResponse(jsonString);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
        dest.writeString(this.providerCode);
        dest.writeLong(this.expire);
        // writeTypedList stores the count and then each FXRate; a null list is written as -1 and
        // comes back as null from createTypedArrayList.
        dest.writeTypedList(this.fxRates);
    }

    /**
     * Get payment token string.
     *
     * @return the string
     */
    public String getPaymentToken() {
        return paymentToken;
    }

    /**
     * Gets provider code.
     *
     * @return the provider code
     */
    public String getProviderCode() {
        return providerCode;
    }

    /**
     * Gets expire.
     *
     * @return the expire
     */
    public long getExpire() {
        return expire;
    }

    /**
     * Gets available exchange rates.
     *
     * @return the available exchange rates
     */
    public ArrayList<FXRate> getFXRates() {
        return fxRates;
    }

    /**
     * Instantiates a new Exchange rate response.
     *
     * @param in the in
     */
    protected ExchangeRateResponse(Parcel in) {
        // Reads mirror writeToParcel exactly: base fields, then token, provider code, expire and
        // rates.
        super(in);
        this.paymentToken = in.readString();
        this.providerCode = in.readString();
        this.expire = in.readLong();
        this.fxRates = in.createTypedArrayList(FXRate.CREATOR);
    }
}
