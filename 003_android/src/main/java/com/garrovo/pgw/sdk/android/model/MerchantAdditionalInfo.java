/*
 * Parses a JSON object into a MerchantAdditionalInfo and carries it across Android Parcels, with
 * all state held in BaseMerchantInfo, since the class declares no fields. parseJson creates an
 * empty instance and hands it, with a JsonModel, to the base class's populate; fromJson exposes
 * the same parse to JsonConvertible callers.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class MerchantAdditionalInfo extends BaseMerchantInfo implements Parcelable, JsonConvertible {

	//-----------------------------------------------------------------------------------------------------------------
	// Implementation of JsonConvertible

	public static MerchantAdditionalInfo parseJson(String json) {
		MerchantAdditionalInfo merchantAdditionalInfo = new MerchantAdditionalInfo();
		try {
			// A malformed string or a failure inside populate is swallowed, so a non-null,
			// possibly partly filled instance is returned.
			populate(new JsonModel(json), merchantAdditionalInfo);
		} catch (Exception e) {
			// return what was parsed so far
		}
		return merchantAdditionalInfo;
	}

	@Override
	public String getSource() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		return parseJson(json);
	}

	public static final Parcelable.Creator<MerchantAdditionalInfo> CREATOR = new Parcelable.Creator<MerchantAdditionalInfo>() {
		public MerchantAdditionalInfo[] newArray(int size) {
			return new MerchantAdditionalInfo[size];
		}

		public MerchantAdditionalInfo createFromParcel(Parcel source) {
			return new MerchantAdditionalInfo(source);
		}
	};

	public MerchantAdditionalInfo() {
	}

	//-----------------------------------------------------------------------------------------------------------------
	// Implementation of Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	/**
	 * Reading is delegated wholly to the base constructor, matching writeToParcel above, which
	 * also only calls super.
	 */
	protected MerchantAdditionalInfo(Parcel in) {
		super(in);
	}
}
