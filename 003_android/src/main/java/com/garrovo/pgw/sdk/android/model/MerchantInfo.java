/*
 * Same shape as MerchantAdditionalInfo but a separate type: JSON parsing goes through
 * BaseMerchantInfo's populate and Parcel handling through the base class's write and read, with no
 * fields of its own. fromJson and the CREATOR give JsonConvertible and Android Parcel callers
 * their entry points.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class MerchantInfo extends BaseMerchantInfo implements Parcelable, JsonConvertible {

	//-----------------------------------------------------------------------------------------------------------------
	// Implementation of JsonConvertible

	public static MerchantInfo parseJson(String json) {
		MerchantInfo merchantInfo = new MerchantInfo();
		try {
			// Exceptions from the model or from populate are swallowed, so the returned instance
			// is never null.
			populate(new JsonModel(json), merchantInfo);
		} catch (Exception e) {
			// return what was parsed so far
		}
		return merchantInfo;
	}

	@Override
	public String getSource() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		return parseJson(json);
	}

	public static final Parcelable.Creator<MerchantInfo> CREATOR = new Parcelable.Creator<MerchantInfo>() {
		public MerchantInfo[] newArray(int size) {
			return new MerchantInfo[size];
		}

		public MerchantInfo createFromParcel(Parcel source) {
			return new MerchantInfo(source);
		}
	};

	public MerchantInfo() {
	}

	//-----------------------------------------------------------------------------------------------------------------
	// Implementation of Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writing and the Parcel constructor below both defer to the base class, so the field
		// order is defined there.
		super.writeToParcel(dest, flags);
	}

	protected MerchantInfo(Parcel in) {
		super(in);
	}
}
