/*
 * Models one foreign-exchange rate entry read from JSON, carries it across Android Parcels, and
 * orders entries by sequence number. fromJson is the only route to the private parseJson, which
 * fills every field with a typed default when a member is absent; writeToParcel and the Parcel
 * constructor mirror each other field by field.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class FXRate implements Parcelable, JsonConvertible, Comparable {

	//-----------------------------------------------------------------------------------------------------------------
	// Fields

	private int sequenceNo;
	private String id;
	private String name;
	private String iconUrl;
	private String amount;
	/**
	 * Zero when the member is absent, which callers cannot tell apart from a real rate of 0.
	 */
	private double fx;
	private String currencyCode;

	@Override
	public String getSource() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		return parseJson(json);
	}

	private static FXRate parseJson(String json) {
		FXRate fxRate = new FXRate();
		try {
			final JsonModel jsonModel = new JsonModel(json);

			fxRate.sequenceNo = jsonModel.optInt(Constants.JSON_NAME_SEQUENCE_NO, 0);
			fxRate.id = jsonModel.optString(Constants.JSON_NAME_ID, "");
			fxRate.name = jsonModel.optString(Constants.JSON_NAME_NAME, "");
			fxRate.iconUrl = jsonModel.optString(Constants.JSON_NAME_ICON_URL, "");
			fxRate.amount = jsonModel.optString(Constants.JSON_NAME_AMOUNT, "");
			fxRate.fx = jsonModel.optDouble(Constants.JSON_NAME_FX, 0);
			fxRate.currencyCode = jsonModel.optString(Constants.JSON_NAME_CURRENCY_CODE, "");

		} catch (Exception e) {
			// return what was parsed so far
		}
		return fxRate;
	}

	public static final Parcelable.Creator<FXRate> CREATOR = new Parcelable.Creator<FXRate>() {
		public FXRate[] newArray(int size) {
			return new FXRate[size];
		}

		public FXRate createFromParcel(Parcel source) {
			return new FXRate(source);
		}
	};

	public FXRate() {
	}

	//-----------------------------------------------------------------------------------------------------------------
	// Implementation of Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the read order in the Parcel constructor exactly, since a Parcel
		// has no field names and values are read back by position only.
		dest.writeInt(this.sequenceNo);
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeString(this.iconUrl);
		dest.writeString(this.amount);
		dest.writeDouble(this.fx);
		dest.writeString(this.currencyCode);
	}

	protected FXRate(Parcel in) {
		this.sequenceNo = in.readInt();
		this.id = in.readString();
		this.name = in.readString();
		this.iconUrl = in.readString();
		this.amount = in.readString();
		this.fx = in.readDouble();
		this.currencyCode = in.readString();
	}

	//-----------------------------------------------------------------------------------------------------------------
	// Getters

	public int getSequenceNo()
	{
		return sequenceNo;
	}

	public String getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public String getIconUrl()
	{
		return iconUrl;
	}

	public String getAmount()
	{
		return amount;
	}

	public double getFX()
	{
		return fx;
	}

	public String getCurrencyCode()
	{
		return currencyCode;
	}


	@Override
	public int compareTo(Object object) {
		// The cast rejects any non-FXRate argument with a ClassCastException, so only FXRate
		// instances may be sorted together.
		FXRate paymentType = (FXRate) object;

		// Example: sequence numbers 3 and 1 give 3 - 1 = 2, a positive result, so the entry
		// numbered 3 sorts after 1; equal numbers give 0.
		return this.getSequenceNo() - paymentType.getSequenceNo();
	}
}
