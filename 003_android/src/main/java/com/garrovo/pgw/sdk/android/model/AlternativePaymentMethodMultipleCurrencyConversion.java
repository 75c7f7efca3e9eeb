/*
 * Exchange-rate model that adds no fields of its own, so it carries only the active flag and terms
 * text inherited from BaseExchangeRate. fromJson creates a fresh instance and lets
 * BaseExchangeRate.populate fill it. parseJson exposes that parsing to JsonConvertible callers.
 * CREATOR rebuilds the object from a Parcel through the inherited Parcel constructor.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class AlternativePaymentMethodMultipleCurrencyConversion
        extends BaseExchangeRate
        implements JsonConvertible {

    public static AlternativePaymentMethodMultipleCurrencyConversion fromJson(String jsonString) {
        AlternativePaymentMethodMultipleCurrencyConversion exchangeRate =
                new AlternativePaymentMethodMultipleCurrencyConversion();

        // If the JsonModel constructor throws on a malformed string, populate never runs and the
        // object comes back with active false and terms null, not the empty-string fallback.
        try {
            JsonModel json = new JsonModel(jsonString);
            BaseExchangeRate.populate(json, exchangeRate);
        } catch(Exception e) {
        }

        return exchangeRate;
    }

    public AlternativePaymentMethodMultipleCurrencyConversion() {}


    // Implements Parcelable --------------------------------------------------

    protected AlternativePaymentMethodMultipleCurrencyConversion(Parcel in) {
        // Reads exactly what BaseExchangeRate.writeToParcel wrote, in the same order.
        super(in);
    }

    // Implements JsonConvertible ---------------------------------------------
    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public Object parseJson(String jsonString) {
        return AlternativePaymentMethodMultipleCurrencyConversion.fromJson(jsonString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Declared here so a Parcel read resolves to this type; without it the inherited
     * BaseExchangeRate.CREATOR would build a base instance.
     */
    public static final Creator<AlternativePaymentMethodMultipleCurrencyConversion> CREATOR
            = new Creator<AlternativePaymentMethodMultipleCurrencyConversion>() {
        public AlternativePaymentMethodMultipleCurrencyConversion createFromParcel(Parcel in) {
            return new AlternativePaymentMethodMultipleCurrencyConversion(in);
        }

        public AlternativePaymentMethodMultipleCurrencyConversion[] newArray(int size) {
            return new AlternativePaymentMethodMultipleCurrencyConversion[size];
        }
    };
}
