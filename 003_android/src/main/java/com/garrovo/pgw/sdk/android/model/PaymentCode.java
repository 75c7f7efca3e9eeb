/*
 * Holds the codes that identify a payment channel and, optionally, an agent and the agent's
 * channel. toJson writes the same three keys that fromJson reads, so a code can be written to JSON
 * and read back. Parcels carry it as three strings in a fixed order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class PaymentCode implements Parcelable, JsonConvertible {
	private String channelCode;
	
	private String agentCode;
	
	private String agentChannelCode;
	
	/**
	 * Kept private so outside code must supply at least a channel code; fromJson uses it to start
	 * from empty fields.
	 */
	private PaymentCode(){
	
	}
	
	public PaymentCode(String channelCode){
		this.channelCode = channelCode;
	}
	
	public PaymentCode(String channelCode, String agentCode,
					   String agentChannelCode) {
		this.channelCode = channelCode;
		this.agentCode = agentCode;
		this.agentChannelCode = agentChannelCode;
	}

	@Override
	public final String toJson() {
		// Stays empty when building the JSON throws, so callers get "" rather than null on
		// failure.
		String json = "";
		try {
			JsonModel jsonModel = new JsonModel();
			jsonModel.put("channelCode", this.channelCode);
			jsonModel.put("agentCode", this.agentCode);
			jsonModel.put("agentChannelCode", this.agentChannelCode);
			json = jsonModel.toString();
		} catch (Exception ignored) {}
		return json;
	}

	/**
	 * Keys that are absent parse to empty strings, not null. A code built here therefore differs
	 * from one made with the one-argument constructor, whose agent fields stay null.
	 */
	public static PaymentCode fromJson(String json) {
		PaymentCode code = new PaymentCode();
		try {
			JsonModel jsonModel = new JsonModel(json);
			code.channelCode = jsonModel.optString("channelCode", "");
			code.agentCode = jsonModel.optString("agentCode", "");
			code.agentChannelCode = jsonModel.optString("agentChannelCode", "");
		} catch (Exception ignored) {}
		return code;
	}
	
	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Written in the same order the Parcel constructor reads them.
		dest.writeString(this.channelCode);
		dest.writeString(this.agentCode);
		dest.writeString(this.agentChannelCode);
	}

	
	protected PaymentCode(Parcel in) {
		this.channelCode = in.readString();
		this.agentCode = in.readString();
		this.agentChannelCode = in.readString();
	}

	
	public static final Parcelable.Creator<PaymentCode> CREATOR = new Parcelable.Creator<PaymentCode>() {
		
		@Override
		public PaymentCode[] newArray(int size) {
			return new PaymentCode[size];
		}
		
		@Override
		public PaymentCode createFromParcel(Parcel in) {
			return new PaymentCode(in);
		}
	};
	
	public final String getChannelCode() {
		return channelCode;
	}
	
	public final String getAgentCode() {
		return agentCode;
	}
	
	public final String getAgentChannelCode() {
		return agentChannelCode;
	}
	
	@Override
	public final Object parse(String json) {
		return fromJson(json);
	}
}
