/*
 * Carries the payment options the server returns: four boolean switches for immediate payment and
 * tokenization, plus an ExchangeRate read from the fx object. fromJson fills it from JSON.
 * writeToParcel and the Parcel constructor pass it between Android components with the fields in
 * one fixed order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class PaymentConfiguration implements Parcelable, JsonConvertible {
	private boolean immediatePayment;
	
	private boolean tokenize;
	
	private boolean tokenizeOnly;
	
	private boolean cardTokenOnly;
	
	private ExchangeRate exchangeRate;
	
	@Override
	public final String toJson() {
		return null;
	}
	
	/**
	 * Each switch defaults to false when its key is missing. A parse exception leaves the
	 * remaining fields at their defaults, and the object is still returned.
	 */
	public static PaymentConfiguration fromJson(String json) {
		PaymentConfiguration paymentConfiguration = new PaymentConfiguration();
		try {
			JsonModel jsonModel = new JsonModel(json);
			paymentConfiguration.immediatePayment = jsonModel.optBoolean("immediatePayment", false);
			paymentConfiguration.tokenize = jsonModel.optBoolean("tokenize", false);
			paymentConfiguration.tokenizeOnly = jsonModel.optBoolean("tokenizeOnly", false);
			paymentConfiguration.cardTokenOnly = jsonModel.optBoolean("cardTokenOnly", false);
			new ExchangeRate();
			// An absent fx key is read as "{}", which hands ExchangeRate.fromJson an empty object
			// instead of a missing value.
			paymentConfiguration.exchangeRate = ExchangeRate.fromJson(jsonModel.optString("fx", "{}"));
		} catch (Exception ignored) {}
		return paymentConfiguration;
	}
	
	public PaymentConfiguration() {
	}
	
	@Override
	public final int describeContents() {
		return 0;
	}
	
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Booleans go into the parcel as one byte each, 1 for true and 0 for false; the reader
		// treats any nonzero byte as true.
		dest.writeByte(this.immediatePayment ? (byte) 1 : (byte) 0);
		dest.writeByte(this.tokenize ? (byte) 1 : (byte) 0);
		dest.writeByte(this.tokenizeOnly ? (byte) 1 : (byte) 0);
		dest.writeByte(this.cardTokenOnly ? (byte) 1 : (byte) 0);
		dest.writeParcelable(exchangeRate, flags);
	}

	
	protected PaymentConfiguration(Parcel in) {
		this.immediatePayment = in.readByte() != 0;
		this.tokenize = in.readByte() != 0;
		this.tokenizeOnly = in.readByte() != 0;
		this.cardTokenOnly = in.readByte() != 0;
		this.exchangeRate = in.readParcelable(ExchangeRate.class.getClassLoader());
	}

	
	public static final Parcelable.Creator<PaymentConfiguration> CREATOR = new Parcelable.Creator<PaymentConfiguration>() {
		
		@Override
		public PaymentConfiguration[] newArray(int size) {
			return new PaymentConfiguration[size];
		}
		
		@Override
		public PaymentConfiguration createFromParcel(Parcel in) {
			return new PaymentConfiguration(in);
		}
	};
	
	public final ExchangeRate getExchangeRate() {
		return exchangeRate;
	}
	
	@Override
	public final Object parse(String json) {
		return fromJson(json);
	}
}
