/*
 * Describes one payment channel: its display name, accepted currency codes, icon and logo
 * addresses, an availability flag and a nested PaymentContext. The JSON converter calls parse,
 * which builds a fresh instance from a server object. writeToParcel and the Parcel constructor
 * move the channel between Android components. Channels sort by sequenceNo through compareTo.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.util.JsonUtils;

import java.util.ArrayList;

public final class PaymentChannel implements Parcelable, JsonConvertible,
		Comparable {
	private int sequenceNo;
	
	private String name;
	
	private ArrayList<String> currencyCodes;
	
	private String iconUrl;
	
	private String logoUrl;
	
	/**
	 * Read from the JSON key isDown, not down.
	 */
	private boolean down;
	
	private PaymentContext context;
	
	@Override
	public final String toJson() {
		return null;
	}
	
	/**
	 * Builds and returns a new channel and leaves the object it is called on unfilled. Missing
	 * keys fall back to 0, empty strings or false. An exception stops the filling, so later fields
	 * keep their defaults or null.
	 */
	private PaymentChannel parseChannel(String json) {
		new JsonUtils();
		PaymentChannel channel = new PaymentChannel();
		try {
			JsonModel jsonModel = new JsonModel(json);
			channel.sequenceNo = jsonModel.optInt("sequenceNo", 0);
			channel.name = jsonModel.optString("name", "");
			channel.currencyCodes = JsonUtils.parseStringList(jsonModel.optJSONArray("currencyCodes"), currencyCodes);
			channel.iconUrl = jsonModel.optString("iconUrl", "");
			channel.logoUrl = jsonModel.optString("logoUrl", "");
			channel.down = jsonModel.optBoolean("isDown", false);
			new PaymentContext();
			// A missing payment key is read as "{}", so context is still an empty PaymentContext
			// rather than null.
			channel.context = PaymentContext.fromJson(jsonModel.optString("payment", "{}"));
		} catch (Exception ignored) {}
		
		return channel;
	}
	
	public PaymentChannel() {
	}
	
	@Override
	public final int describeContents() {
		return 0;
	}
	
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Field order here must match the Parcel constructor exactly, since parcels carry no field
		// names.
		dest.writeInt(this.sequenceNo);
		dest.writeString(this.name);
		dest.writeStringList(this.currencyCodes);
		dest.writeString(this.iconUrl);
		dest.writeString(this.logoUrl);
		dest.writeByte(this.down ? (byte) 1 : (byte) 0);
		dest.writeParcelable(context, flags);
	}

	
	protected PaymentChannel(Parcel in) {
		this.sequenceNo = in.readInt();
		this.name = in.readString();
		this.currencyCodes = in.createStringArrayList();
		this.iconUrl = in.readString();
		this.logoUrl = in.readString();
		this.down = in.readByte() != 0;
		this.context = in.readParcelable(PaymentContext.class.getClassLoader());
	}

	
	public static final Parcelable.Creator<PaymentChannel> CREATOR = new Parcelable.Creator<PaymentChannel>() {
		
		@Override
		public PaymentChannel[] newArray(int size) {
			return new PaymentChannel[size];
		}
		
		@Override
		public PaymentChannel createFromParcel(Parcel in) {
			return new PaymentChannel(in);
		}
	};
	
	public final int getSequenceNo() {
		return sequenceNo;
	}
	
	public final String getName() {
		return name;
	}
	
	public final ArrayList<String> getCurrencyCodes() {
		return currencyCodes;
	}
	
	public final String getIconUrl() {
		return iconUrl;
	}
	
	public final String getLogoUrl() {
		return logoUrl;
	}
	
	public final PaymentContext getContext() {
		return context;
	}
	
	@Override
	public final Object parse(String json) {
		return parseChannel(json);
	}
	
	@Override
	public final int compareTo(Object another) {
		// Sorts ascending by sequenceNo: a channel numbered 2 compared with one numbered 5 gives
		// -3, so it sorts first.
		return this.getSequenceNo() - ((PaymentChannel) another).getSequenceNo();
	}
}
