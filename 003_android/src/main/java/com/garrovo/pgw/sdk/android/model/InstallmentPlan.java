/*
 * Models one installment plan from JSON: its period, interest type and rate, the monthly amount
 * and interest, currency and label, ordered by sequence number. The private parseJson, reached
 * only through fromJson, reads each member with a typed default, so absent members become 0 or ""
 * rather than failing. The instance is then carried across Android Parcels by a writeToParcel and
 * constructor pair that must stay in step.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class InstallmentPlan implements Parcelable, JsonConvertible, Comparable {

	//-----------------------------------------------------------------------------------------------------------------
	// Fields

	private int sequenceNo;
	private int period;
	private String interestType;
	/**
	 * The three doubles default to 0 when absent, so a zero rate or amount may mean either a real
	 * 0 or an absent member.
	 */
	private double interestRate;
	private double monthlyAmount;
	private double monthlyInterest;
	private String currencyCode;
	private String label;

	@Override
	public String getSource() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		return parseJson(json);
	}

	private static InstallmentPlan parseJson(String json) {
		InstallmentPlan installmentPlan = new InstallmentPlan();
		try {
			final JsonModel jsonModel = new JsonModel(json);

			// Reading stops at the first exception; fields assigned before it keep their values,
			// and the rest keep the Java defaults, 0 for numbers and null for strings, not the ""
			// defaults used here.
			installmentPlan.sequenceNo = jsonModel.optInt(Constants.JSON_NAME_SEQUENCE_NO, 0);
			installmentPlan.period = jsonModel.optInt(Constants.JSON_NAME_PERIOD, 0);
			installmentPlan.interestType = jsonModel.optString(Constants.JSON_NAME_INTEREST_TYPE, "");
			installmentPlan.interestRate = jsonModel.optDouble(Constants.JSON_NAME_INTEREST_RATE, 0);
			installmentPlan.monthlyAmount = jsonModel.optDouble(Constants.JSON_NAME_MONTHLY_AMOUNT, 0);
			installmentPlan.monthlyInterest = jsonModel.optDouble(Constants.JSON_NAME_MONTHLY_INTEREST, 0);
			installmentPlan.currencyCode = jsonModel.optString(Constants.JSON_NAME_CURRENCY_CODE, "");
			installmentPlan.label = jsonModel.optString(Constants.JSON_NAME_LABEL, "");

		} catch (Exception e) {
			// return what was parsed so far
		}
		return installmentPlan;
	}

	public static final Parcelable.Creator<InstallmentPlan> CREATOR = new Parcelable.Creator<InstallmentPlan>() {
		public InstallmentPlan[] newArray(int size) {
			return new InstallmentPlan[size];
		}

		public InstallmentPlan createFromParcel(Parcel source) {
			return new InstallmentPlan(source);
		}
	};

	public InstallmentPlan() {
	}

	//-----------------------------------------------------------------------------------------------------------------
	// Implementation of Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Two ints, a string, three doubles, then two strings; the Parcel constructor must read
		// this exact sequence, as the values carry no names.
		dest.writeInt(this.sequenceNo);
		dest.writeInt(this.period);
		dest.writeString(this.interestType);
		dest.writeDouble(this.interestRate);
		dest.writeDouble(this.monthlyAmount);
		dest.writeDouble(this.monthlyInterest);
		dest.writeString(this.currencyCode);
		dest.writeString(this.label);
	}

	protected InstallmentPlan(Parcel in) {
		this.sequenceNo = in.readInt();
		this.period = in.readInt();
		this.interestType = in.readString();
		this.interestRate = in.readDouble();
		this.monthlyAmount = in.readDouble();
		this.monthlyInterest = in.readDouble();
		this.currencyCode = in.readString();
		this.label = in.readString();
	}

	//-----------------------------------------------------------------------------------------------------------------
	// Getters

	public int getSequenceNo()
	{
		return sequenceNo;
	}

	public int getPeriod()
	{
		return period;
	}

	public String getInterestType()
	{
		return interestType;
	}

	public double getInterestRate()
	{
		return interestRate;
	}

	public double getMonthlyAmount()
	{
		return monthlyAmount;
	}

	public double getMonthlyInterest()
	{
		return monthlyInterest;
	}

	public String getCurrencyCode()
	{
		return currencyCode;
	}

	public String getLabel()
	{
		return label;
	}

	@Override
	public int compareTo(Object object) {
		// A non-InstallmentPlan argument throws ClassCastException.
		InstallmentPlan installmentPlan = (InstallmentPlan) object;

		// Example: plans numbered 2 and 5 give 2 - 5 = -3, so plan 2 sorts first; a plan lacking
		// sequenceNo has 0 and sorts ahead of both.
		return this.getSequenceNo() - installmentPlan.getSequenceNo();
	}
}
