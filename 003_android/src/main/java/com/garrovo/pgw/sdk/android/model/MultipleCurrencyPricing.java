/*
 * Wraps the exchange-rate fields of BaseExchangeRate as a type that the JSON converter and Android
 * parcels can produce. Parsing and parcelling both hand all field work to BaseExchangeRate, so
 * this class adds no state of its own.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class MultipleCurrencyPricing extends BaseExchangeRate implements
		JsonConvertible {
	@Override
	public final String toJson() {
		return null;
	}
	
	/**
	 * Returns a new object even when the text is not valid JSON, because any exception from
	 * JsonModel or fillFromJson is swallowed; the object keeps whatever fields were set before the
	 * failure.
	 */
	public static MultipleCurrencyPricing fromJson(String json) {
		MultipleCurrencyPricing multipleCurrencyPricing = new MultipleCurrencyPricing();
		try {
			JsonModel jsonModel = new JsonModel(json);
			BaseExchangeRate.fillFromJson(jsonModel, multipleCurrencyPricing);
		} catch (Exception ignored) {}
		return multipleCurrencyPricing;
	}
	
	@Override
	public final int describeContents() {
		return 0;
	}
	
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}
	
	public MultipleCurrencyPricing() {
	}
	
	protected MultipleCurrencyPricing(Parcel in) {
		super(in);
	}

	
	public static final Parcelable.Creator<MultipleCurrencyPricing> CREATOR = new Parcelable.Creator<MultipleCurrencyPricing>() {

		@Override
		public MultipleCurrencyPricing[] newArray(int size) {
			return new MultipleCurrencyPricing[size];
		}
		
		@Override
		public MultipleCurrencyPricing createFromParcel(Parcel in) {
			return new MultipleCurrencyPricing(in);
		}
	};
	
	@Override
	public final Object parse(String json) {
		return fromJson(json);
	}
	
}
