/*
 * Models a category of payment channels that holds the shared BasePaymentChannel fields plus a
 * list of PaymentChannelGroup entries. parse fills the base fields through
 * BasePaymentChannel.fillFromJson, then parses the groups and puts them in order. Parcelling
 * writes the base fields before the group list. Categories themselves compare by sequenceNo.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;

public final class PaymentChannelCategory extends BasePaymentChannel implements Parcelable, JsonConvertible,
		Comparable {
	private ArrayList<PaymentChannelGroup> groups;
	
	@Override
	public final String toJson() {
		return null;
	}
	
	/**
	 * Returns a new category and leaves the receiver unchanged. Any failure is swallowed and the
	 * partly filled object is returned.
	 */
	private PaymentChannelCategory parseCategory(String json) {
		new JsonUtils();
		PaymentChannelCategory channelCategory = new PaymentChannelCategory();
		try {
			JsonModel jsonModel = new JsonModel(json);
			BasePaymentChannel.fillFromJson(jsonModel, channelCategory);
			channelCategory.groups = JsonUtils.parseObjectList(jsonModel.optJSONArray("groups"), groups, PaymentChannelGroup.class);
			// Sorts groups by ascending sequenceNo using PaymentChannelGroup.compareTo, so callers
			// of getGroups see them in that order.
			Collections.sort(channelCategory.groups);
		} catch (Exception ignored) {}
		return channelCategory;
	}
	
	public PaymentChannelCategory() {
	}
	
	@Override
	public final int describeContents() {
		return 0;
	}
	
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The superclass fields go first and the groups last, which is the order the Parcel
		// constructor reads them in.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.groups);
	}

	
	protected PaymentChannelCategory(Parcel in) {
		super(in);
		this.groups = in.createTypedArrayList(PaymentChannelGroup.CREATOR);
	}

	

	
	public static final Parcelable.Creator<PaymentChannelCategory> CREATOR = new Parcelable.Creator<PaymentChannelCategory>() {
		
		@Override
		public PaymentChannelCategory[] newArray(int size) {
			return new PaymentChannelCategory[size];
		}
		
		@Override
		public PaymentChannelCategory createFromParcel(Parcel in) {
			return new PaymentChannelCategory(in);
		}
	};
	
	public final ArrayList<PaymentChannelGroup> getGroups() {
		return groups;
	}
	
	@Override
	public final Object parse(String json) {
		return parseCategory(json);
	}
	
	@Override
	public final int compareTo(Object another) {
		return this.getSequenceNo() - ((PaymentChannelCategory)another).getSequenceNo();
	}
}
