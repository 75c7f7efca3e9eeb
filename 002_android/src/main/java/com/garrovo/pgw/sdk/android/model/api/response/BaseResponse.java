/*
 * Holds the version, response code and description header shared by the gateway response models,
 * and moves it through Android parcels. Subclasses call includeHeader from their fromJson and call
 * the super parcel write and the Parcel constructor first, so the header always leads a parcel in
 * the order version, code, description.
 */
package com.garrovo.pgw.sdk.android.model.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonModel;

class BaseResponse implements Parcelable {
	private String mVersion;
	private String mResponseCode;
	private String mResponseDescription;

	/**
	 * Sets the header on the given object, not on this one. The cast means response must be a
	 * BaseResponse subclass, and any failure is printed and otherwise ignored, leaving the fields
	 * unset.
	 */
	protected void includeHeader(JsonModel jsonModel, Object response) {
		try {
			BaseResponse baseResponse = (BaseResponse) response;
			baseResponse.mVersion = jsonModel.optString("version", "");
			baseResponse.mResponseCode = jsonModel.optString("respCode", "");
			baseResponse.mResponseDescription = jsonModel.optString("respDesc", "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mVersion);
		dest.writeString(this.mResponseCode);
		dest.writeString(this.mResponseDescription);
	}

	public BaseResponse() {
	}

	/**
	 * Reads in the same order writeToParcel writes; changing one without the other shifts every
	 * later field, including those of subclasses.
	 */
	protected BaseResponse(Parcel in) {
		this.mVersion = in.readString();
		this.mResponseCode = in.readString();
		this.mResponseDescription = in.readString();
	}

	public String getVersion() {
		return mVersion;
	}

	public String getResponseCode() {
		return mResponseCode;
	}

	public String getResponseDescription() {
		return mResponseDescription;
	}

	public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {
		@Override
		public BaseResponse createFromParcel(Parcel source) {
			return new BaseResponse(source);
		}

		@Override
		public BaseResponse[] newArray(int size) {
			return new BaseResponse[size];
		}
	};
}
