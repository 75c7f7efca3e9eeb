/*
 * Describes a bank parsed from JSON: names, terms, card BIN strings, logo and promo URLs, and its
 * list of Plan objects, and carries it through Android parcels. fromJson returns a new Bank; the
 * BIN array goes through parseJSONStringArray and the plans through parseJSONArray. writeToParcel
 * and the Parcel constructor must keep the same seven-field order.
 */
package com.garrovo.pgw.sdk.android.model.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.core.api.retrofit.helper.JsonHelper;
import com.garrovo.pgw.sdk.android.json.JsonModel;

import java.util.ArrayList;

public final class Bank implements Parcelable, JsonParser {
	private String mName;
	private String mShortName;
	private String mTerm;
	private ArrayList<String> mBins;
	private String mLogoUrl;
	private String mPromoUrl;
	private ArrayList<Plan> mPlans;

	public String getName() {
		return mName;
	}

	public String getShortName() {
		return mShortName;
	}

	public String getTerm() {
		return mTerm;
	}

	public ArrayList<String> getBins() {
		return mBins;
	}

	public String getLogoUrl() {
		return mLogoUrl;
	}

	public String getPromoUrl() {
		return mPromoUrl;
	}

	public ArrayList<Plan> getPlans() {
		return mPlans;
	}

	@Override
	public String toJson() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		JsonHelper jsonHelper = new JsonHelper();
		Bank bank = new Bank();
		JsonModel jsonModel;
		try {
			jsonModel = new JsonModel(json);
			bank.mName = jsonModel.optString("name", "");
			bank.mShortName = jsonModel.optString("shortName", "");
			// The JSON key is "terms" while the field and getter use the singular.
			bank.mTerm = jsonModel.optString("terms", "");
			// Uses the string variant of the helper because bins are plain strings, not objects
			// with their own fromJson.
			bank.mBins = jsonHelper.parseJSONStringArray(jsonModel.optJSONArray("bins"), mBins);
			bank.mLogoUrl = jsonModel.optString("logoUrl", "");
			bank.mPromoUrl = jsonModel.optString("promoUrl", "");
			bank.mPlans = jsonHelper.parseJSONArray(jsonModel.optJSONArray("plans"), mPlans, Plan.class);
		} catch (Exception e) {
		}

		return bank;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mName);
		dest.writeString(this.mShortName);
		dest.writeString(this.mTerm);
		// writeStringList pairs with createStringArrayList, and writeTypedList with
		// createTypedArrayList(Plan.CREATOR); swapping either pair or their positions breaks
		// reading.
		dest.writeStringList(this.mBins);
		dest.writeString(this.mLogoUrl);
		dest.writeString(this.mPromoUrl);
		dest.writeTypedList(mPlans);
	}

	public Bank() {
	}

	protected Bank(Parcel in) {
		this.mName = in.readString();
		this.mShortName = in.readString();
		this.mTerm = in.readString();
		this.mBins = in.createStringArrayList();
		this.mLogoUrl = in.readString();
		this.mPromoUrl = in.readString();
		this.mPlans = in.createTypedArrayList(Plan.CREATOR);
	}

	public static final Creator<Bank> CREATOR = new Creator<Bank>() {
		@Override
		public Bank createFromParcel(Parcel source) {
			return new Bank(source);
		}

		@Override
		public Bank[] newArray(int size) {
			return new Bank[size];
		}
	};
}
