/*
 * Holds one custom data entry made of a type string and a data string, ordered by sequenceNo. The
 * JSON converter reaches the private fromJson only through parse. The parcel methods carry the
 * three fields in a fixed order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class PaymentCustomData implements Parcelable, JsonConvertible,
		Comparable {
	private int sequenceNo;
	
	private String type;
	
	private String data;
	
	@Override
	public final String toJson() {
		return null;
	}
	
	/**
	 * Missing keys give 0 for sequenceNo and empty strings for type and data. Any exception is
	 * swallowed and the partly filled entry is returned.
	 */
	private static PaymentCustomData fromJson(String json) {
		PaymentCustomData customData = new PaymentCustomData();
		try {
			JsonModel jsonModel = new JsonModel(json);
			customData.sequenceNo = jsonModel.optInt("sequenceNo", 0);
			customData.type = jsonModel.optString("type", "");
			customData.data = jsonModel.optString("data", "");
		} catch (Exception ignored) {}
		return customData;
	}
	
	public PaymentCustomData() {
	}
	
	@Override
	public final int describeContents() {
		return 0;
	}
	
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Keep this order in step with the Parcel constructor; a mismatch would read the int and
		// strings into the wrong fields.
		dest.writeInt(this.sequenceNo);
		dest.writeString(this.type);
		dest.writeString(this.data);
	}

	
	protected PaymentCustomData(Parcel in) {
		this.sequenceNo = in.readInt();
		this.type = in.readString();
		this.data = in.readString();
	}

	
	public static final Parcelable.Creator<PaymentCustomData> CREATOR = new Parcelable.Creator<PaymentCustomData>() {
		
		@Override
		public PaymentCustomData[] newArray(int size) {
			return new PaymentCustomData[size];
		}
		
		@Override
		public PaymentCustomData createFromParcel(Parcel in) {
			return new PaymentCustomData(in);
		}
	};
	
	public final int getSequenceNo() {
		return sequenceNo;
	}
	
	public final String getType() {
		return type;
	}
	
	public final String getData() {
		return data;
	}
	
	@Override
	public final Object parse(String json) {
		return fromJson(json);
	}
	
	@Override
	public final int compareTo(Object another) {
		// Sorts by ascending sequenceNo: entries numbered 4 and 4 give 0 and count as equal in
		// sort order.
		return this.getSequenceNo() - ((PaymentCustomData) another).getSequenceNo();
	}
}
