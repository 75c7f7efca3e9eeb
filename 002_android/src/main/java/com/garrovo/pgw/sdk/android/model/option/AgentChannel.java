/*
 * Holds a channel's code and name, parsed from a JSON object by fromJson and moved through Android
 * parcels in the order code then name.
 */
package com.garrovo.pgw.sdk.android.model.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class AgentChannel implements Parcelable, JsonParser {
	private String mCode;
	private String mName;

	public String getCode() {
		return mCode;
	}

	public String getName() {
		return mName;
	}

	@Override
	public String toJson() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		AgentChannel agentChannel = new AgentChannel();
		JsonModel jsonModel;
		try {
			jsonModel = new JsonModel(json);
			agentChannel.mCode = jsonModel.optString("code", "");
			agentChannel.mName = jsonModel.optString("name", "");
		} catch (Exception e) {
		}

		return agentChannel;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mCode);
		dest.writeString(this.mName);
	}

	public AgentChannel() {
	}

	/**
	 * Must read in the same order writeToParcel writes.
	 */
	protected AgentChannel(Parcel in) {
		this.mCode = in.readString();
		this.mName = in.readString();
	}

	public static final Creator<AgentChannel> CREATOR = new Creator<AgentChannel>() {
		@Override
		public AgentChannel createFromParcel(Parcel source) {
			return new AgentChannel(source);
		}

		@Override
		public AgentChannel[] newArray(int size) {
			return new AgentChannel[size];
		}
	};
}
