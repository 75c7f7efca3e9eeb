/*
 * Represents a payment channel group that carries only the fields of BasePaymentChannel. JSON
 * input reaches it only through parse, which calls the private fromJson, and parcelling is left to
 * the superclass. Groups order by sequenceNo, which PaymentChannelCategory relies on when sorting
 * its list.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class PaymentChannelGroup extends BasePaymentChannel implements Parcelable, JsonConvertible,
		Comparable {
	@Override
	public final String toJson() {
		return null;
	}
	
	/**
	 * Returns a new group even on bad input, since exceptions from JsonModel or fillFromJson are
	 * swallowed.
	 */
	private static PaymentChannelGroup fromJson(String json) {
		PaymentChannelGroup paymentChannelGroup = new PaymentChannelGroup();
		try {
			JsonModel jsonModel = new JsonModel(json);
			BasePaymentChannel.fillFromJson(jsonModel, paymentChannelGroup);
		} catch (Exception ignored) {}
		
		return paymentChannelGroup;
	}
	
	@Override
	public final int describeContents() {
		return 0;
	}
	
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}
	
	public PaymentChannelGroup() {
	}
	
	protected PaymentChannelGroup(Parcel in) {
		super(in);
	}

	
	public static final Parcelable.Creator<PaymentChannelGroup> CREATOR = new Parcelable.Creator<PaymentChannelGroup>() {
		
		@Override
		public PaymentChannelGroup[] newArray(int size) {
			return new PaymentChannelGroup[size];
		}
		
		@Override
		public PaymentChannelGroup createFromParcel(Parcel in) {
			return new PaymentChannelGroup(in);
		}
	};
	
	@Override
	public final Object parse(String json) {
		return fromJson(json);
	}
	
	@Override
	public final int compareTo(Object another) {
		// Sorts in ascending order: groups numbered 3 and 1 give 2, which places the second one
		// first.
		return this.getSequenceNo() - ((PaymentChannelGroup) another).getSequenceNo();
	}
}
