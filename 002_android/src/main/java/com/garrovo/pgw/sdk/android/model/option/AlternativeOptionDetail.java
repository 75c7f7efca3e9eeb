/*
 * Keeps the agent option groups from the "options" array and looks up a group's agents by type.
 * fromJson builds a new instance whose list comes from JsonHelper, and that list is the only
 * parcel content.
 */
package com.garrovo.pgw.sdk.android.model.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.core.api.retrofit.helper.JsonHelper;
import com.garrovo.pgw.sdk.android.json.JsonModel;

import java.util.ArrayList;

public final class AlternativeOptionDetail implements Parcelable, JsonParser {
	/**
	 * Starts empty so getAgents can loop on a new instance, though fromJson and the Parcel
	 * constructor replace it.
	 */
	private ArrayList<AgentOption> mAgentOptions = new ArrayList<>();

	/**
	 * Returns the agents of the first group whose type equals agentOptionType ignoring case, e.g.
	 * "qr" matches a group typed "QR"; a null argument or no match gives a new empty list. A match
	 * returns the group's own list, so changes to it show in the group.
	 */
	public ArrayList<Agent> getAgents(String agentOptionType) {
		ArrayList<Agent> agents = new ArrayList<>();
		for (AgentOption agentOption : mAgentOptions) {
			if (agentOptionType != null && agentOption.getType().equalsIgnoreCase(agentOptionType)) {
				agents = agentOption.getAgents();
				break;
			}
		}

		return agents;
	}

	@Override
	public String toJson() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		JsonHelper jsonHelper = new JsonHelper();
		AlternativeOptionDetail alternativeOptionDetail = new AlternativeOptionDetail();
		JsonModel jsonModel;
		try {
			jsonModel = new JsonModel(json);
			alternativeOptionDetail.mAgentOptions = jsonHelper.parseJSONArray(jsonModel.optJSONArray("options"),
					mAgentOptions, AgentOption.class);
		} catch (Exception e) {
		}

		return alternativeOptionDetail;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(mAgentOptions);
	}

	public AlternativeOptionDetail() {
	}

	protected AlternativeOptionDetail(Parcel in) {
		this.mAgentOptions = in.createTypedArrayList(AgentOption.CREATOR);
	}

	public static final Creator<AlternativeOptionDetail> CREATOR = new Creator<AlternativeOptionDetail>() {
		@Override
		public AlternativeOptionDetail createFromParcel(Parcel source) {
			return new AlternativeOptionDetail(source);
		}

		@Override
		public AlternativeOptionDetail[] newArray(int size) {
			return new AlternativeOptionDetail[size];
		}
	};
}
