/*
 * Groups agents under a type string; fromJson reads "type" and parses the "agents" array into
 * Agent objects through JsonHelper, and the two fields travel through Android parcels as a string
 * followed by a typed list. AlternativeOptionDetail selects among these groups by comparing the
 * type.
 */
package com.garrovo.pgw.sdk.android.model.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.core.api.retrofit.helper.JsonHelper;
import com.garrovo.pgw.sdk.android.json.JsonModel;

import java.util.ArrayList;

public final class AgentOption implements Parcelable, JsonParser {
	private String mType;
	private ArrayList<Agent> mAgents;

	public String getType() {
		return mType;
	}

	public ArrayList<Agent> getAgents() {
		return mAgents;
	}

	@Override
	public String toJson() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		JsonHelper jsonHelper = new JsonHelper();
		AgentOption agentOption = new AgentOption();
		JsonModel jsonModel;
		try {
			jsonModel = new JsonModel(json);
			agentOption.mType = jsonModel.optString("type", "");
			agentOption.mAgents = jsonHelper.parseJSONArray(jsonModel.optJSONArray("agents"), mAgents, Agent.class);
		} catch (Exception e) {
		}

		return agentOption;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mType);
		// Read back with Agent.CREATOR, so every element must be an Agent.
		dest.writeTypedList(mAgents);
	}

	public AgentOption() {
	}

	protected AgentOption(Parcel in) {
		this.mType = in.readString();
		this.mAgents = in.createTypedArrayList(Agent.CREATOR);
	}

	public static final Creator<AgentOption> CREATOR = new Creator<AgentOption>() {
		@Override
		public AgentOption createFromParcel(Parcel source) {
			return new AgentOption(source);
		}

		@Override
		public AgentOption[] newArray(int size) {
			return new AgentOption[size];
		}
	};
}
