/*
 * Holds the three currency-conversion parts of one JSON object, each a nested member parsed by its
 * own model class, and carries them across Android Parcels. parseJson reads the members in a fixed
 * order and stores each parsed part directly on a fresh instance; writeToParcel and the Parcel
 * constructor must handle the three fields in that same order. JsonConvertible callers reach the
 * same parse through fromJson.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class ExchangeRate implements Parcelable, JsonConvertible {

	//-----------------------------------------------------------------------------------------------------------------
	// Fields

	private MultipleCurrencyPricing multipleCurrencyPricing;
	private DynamicCurrencyConversion dynamicCurrencyConversion;
	private AlternativePaymentMethodMultipleCurrencyConversion alternativePaymentMethodMultipleCurrencyConversion;

	public static ExchangeRate parseJson(String json) {
		ExchangeRate exchangeRate = new ExchangeRate();
		try {
			final JsonModel jsonModel = new JsonModel(json);

			// The "{}" default means an absent member still reaches its sub-parser as an empty
			// object; if an exception is thrown here or at a later step, the parts not yet
			// assigned stay null, so the getters can return null.
			exchangeRate.multipleCurrencyPricing = new MultipleCurrencyPricing().
					parseJson(jsonModel.optString(
							Constants.JSON_NAME_MULTIPLE_CURRENCY_PRICING, Constants.JSON_DEFAULT_EMPTY_OBJECT));

			exchangeRate.dynamicCurrencyConversion = new DynamicCurrencyConversion().
					parseJson(jsonModel.optString(
							Constants.JSON_NAME_DYNAMIC_CURRENCY_CONVERSION, Constants.JSON_DEFAULT_EMPTY_OBJECT));

			exchangeRate.alternativePaymentMethodMultipleCurrencyConversion = new AlternativePaymentMethodMultipleCurrencyConversion().
					parseJson(jsonModel.optString(
							Constants.JSON_NAME_ALTERNATIVE_PAYMENT_METHOD_MULTIPLE_CURRENCY_CONVERSION, Constants.JSON_DEFAULT_EMPTY_OBJECT));
		} catch (Exception e) {
			// return what was parsed so far
		}
		return exchangeRate;
	}

	public static final Parcelable.Creator<ExchangeRate> CREATOR = new Parcelable.Creator<ExchangeRate>() {
		public ExchangeRate[] newArray(int size) {
			return new ExchangeRate[size];
		}

		public ExchangeRate createFromParcel(Parcel source) {
			return new ExchangeRate(source);
		}
	};

	public ExchangeRate() {
	}

	//-----------------------------------------------------------------------------------------------------------------
	// Implementation of Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must equal the read order in the Parcel constructor; swapping two
		// lines would assign the parts to the wrong fields or fail on unparceling.
		dest.writeParcelable(this.multipleCurrencyPricing, flags);
		dest.writeParcelable(this.dynamicCurrencyConversion, flags);
		dest.writeParcelable(this.alternativePaymentMethodMultipleCurrencyConversion, flags);
	}

	protected ExchangeRate(Parcel in) {
		// Each read passes its own class's loader so the stored class can be resolved; a field
		// written as null comes back as null.
		this.multipleCurrencyPricing = in.readParcelable(MultipleCurrencyPricing.class.getClassLoader());
		this.dynamicCurrencyConversion = in.readParcelable(DynamicCurrencyConversion.class.getClassLoader());
		this.alternativePaymentMethodMultipleCurrencyConversion = in.readParcelable(AlternativePaymentMethodMultipleCurrencyConversion.class.getClassLoader());
	}

	//-----------------------------------------------------------------------------------------------------------------
	// Getters

	public MultipleCurrencyPricing getMultipleCurrencyPricing() {
		return multipleCurrencyPricing;
	}

	public DynamicCurrencyConversion getDynamicCurrencyConversion() {
		return dynamicCurrencyConversion;
	}

	public AlternativePaymentMethodMultipleCurrencyConversion getAlternativePaymentMethodMultipleCurrencyConversion() {
		return alternativePaymentMethodMultipleCurrencyConversion;
	}

	//-----------------------------------------------------------------------------------------------------------------

	@Override
	public String getSource() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		return parseJson(json);
	}
}
