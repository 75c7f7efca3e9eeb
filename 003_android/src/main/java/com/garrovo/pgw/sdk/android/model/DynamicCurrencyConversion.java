/*
 * Parses a JSON object into a DynamicCurrencyConversion and carries it across Android Parcels; the
 * class declares no fields of its own, so its state lives in BaseExchangeRate. parseJson builds an
 * empty instance and lets the base class's populate fill it from a JsonModel, and fromJson routes
 * JsonConvertible calls to that same method.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class DynamicCurrencyConversion extends BaseExchangeRate implements JsonConvertible {

	//-----------------------------------------------------------------------------------------------------------------
	// Implementation of JsonConvertible

	public static DynamicCurrencyConversion parseJson(String json) {
		DynamicCurrencyConversion dcc = new DynamicCurrencyConversion();
		try {
			// Any Exception from building the model or from populate is swallowed, so the caller
			// gets a non-null instance even for malformed input.
			populate(new JsonModel(json), dcc);
		} catch (Exception e) {
			// return what was parsed so far
		}
		return dcc;
	}

	public static final Parcelable.Creator<DynamicCurrencyConversion> CREATOR = new Parcelable.Creator<DynamicCurrencyConversion>() {
		public DynamicCurrencyConversion[] newArray(int size) {
			return new DynamicCurrencyConversion[size];
		}

		public DynamicCurrencyConversion createFromParcel(Parcel source) {
			return new DynamicCurrencyConversion(source);
		}
	};

	public DynamicCurrencyConversion() {
	}

	@Override
	public String getSource() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		return parseJson(json);
	}

	//-----------------------------------------------------------------------------------------------------------------
	// Implementation of Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parceling is left wholly to the base class, and the Parcel constructor below likewise
		// hands reading to super(in), so both directions are defined in one place.
		super.writeToParcel(dest, flags);
	}

	protected DynamicCurrencyConversion(Parcel in) {
		super(in);
	}
}
