/*
 * Models one agent parsed from JSON: code, name, logo URL and a list of the agent's channels, and
 * moves it through Android parcels. fromJson returns a new Agent, reading the three strings with
 * "" as fallback and the "channels" array through JsonHelper as AgentChannel items; writeToParcel
 * and the Parcel constructor share the order code, name, logo, channels.
 */
package com.garrovo.pgw.sdk.android.model.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.core.api.retrofit.helper.JsonHelper;
import com.garrovo.pgw.sdk.android.json.JsonModel;

import java.util.ArrayList;

public final class Agent implements Parcelable, JsonParser {
	private String mCode;
	private String mName;
	private String mLogoUrl;
	private ArrayList<AgentChannel> mAgentChannels;

	public String getCode() {
		return mCode;
	}

	public String getName() {
		return mName;
	}

	public String getLogoUrl() {
		return mLogoUrl;
	}

	public ArrayList<AgentChannel> getAgentChannels() {
		return mAgentChannels;
	}

	@Override
	public String toJson() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		JsonHelper jsonHelper = new JsonHelper();
		Agent agent = new Agent();
		JsonModel jsonModel;
		try {
			jsonModel = new JsonModel(json);
			agent.mCode = jsonModel.optString("code", "");
			agent.mName = jsonModel.optString("name", "");
			agent.mLogoUrl = jsonModel.optString("logoUrl", "");
			agent.mAgentChannels = jsonHelper.parseJSONArray(jsonModel.optJSONArray("channels"), mAgentChannels,
					AgentChannel.class);
		} catch (Exception e) {
		}

		return agent;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mCode);
		dest.writeString(this.mName);
		dest.writeString(this.mLogoUrl);
		// Pairs with createTypedArrayList(AgentChannel.CREATOR) in the Parcel constructor, so
		// every element must be an AgentChannel.
		dest.writeTypedList(mAgentChannels);
	}

	public Agent() {
	}

	protected Agent(Parcel in) {
		this.mCode = in.readString();
		this.mName = in.readString();
		this.mLogoUrl = in.readString();
		this.mAgentChannels = in.createTypedArrayList(AgentChannel.CREATOR);
	}

	public static final Creator<Agent> CREATOR = new Creator<Agent>() {
		@Override
		public Agent createFromParcel(Parcel source) {
			return new Agent(source);
		}

		@Override
		public Agent[] newArray(int size) {
			return new Agent[size];
		}
	};
}
