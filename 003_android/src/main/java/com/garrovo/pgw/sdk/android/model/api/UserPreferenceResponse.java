/*
 * A user-preference response holding the base-class fields, a payment token and a
 * UserPreferenceInfo built from the JSON value under the "user" key. parse delegates to fromJson,
 * which returns an instance even when parsing fails, and toJson yields null. writeToParcel and the
 * Parcel constructor carry the token and info after the base fields in the same order.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.model.UserPreferenceInfo;

/**
 * Response object for the user preference.
 * 
 *  @see BaseResponse
 */
public final class UserPreferenceResponse extends BaseResponse implements Parcelable, JsonConvertible {

	private String paymentToken;
	private UserPreferenceInfo info;
	
	@Override
	public final String toJson() {
		return null;
	}

	private static UserPreferenceResponse fromJson(String json) {
		UserPreferenceResponse obj = new UserPreferenceResponse();
		try {
			JsonModel jsonModel = new JsonModel(json);
			parseInto(jsonModel, obj);
			// A missing token becomes an empty string rather than null; the JSON key "user" feeds
			// the field named info.
			obj.paymentToken = jsonModel.optString("paymentToken", "");
			// The nested value is read as text with "{}" as default, so info is still built when
			// the key is absent.
			String userJson = jsonModel.optString("user", "{}");
			obj.info = new UserPreferenceInfo().fromJson(userJson);
		} catch (Exception e) {
		}
		return obj;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.paymentToken);
		// info goes in as a nested Parcelable; the Parcel constructor reads it back using
		// UserPreferenceInfo's class loader, after the token.
		dest.writeParcelable(this.info, flags);
	}

	public UserPreferenceResponse() {
	}

	protected UserPreferenceResponse(Parcel in) {
		super(in);
		this.paymentToken = in.readString();
		this.info = in.readParcelable(UserPreferenceInfo.class.getClassLoader());
	}

	public static final Creator<UserPreferenceResponse> CREATOR = new Creator<UserPreferenceResponse>() {
		@Override
		public final UserPreferenceResponse createFromParcel(Parcel source) {
			return new UserPreferenceResponse(source);
		}

		@Override
		public final UserPreferenceResponse[] newArray(int size) {
			return new UserPreferenceResponse[size];
		}
	};

	/**
	 * Return secure payment token.
	 * @return String of secure payment token
	 */
	public final String getPaymentToken() {
		return paymentToken;
	}

	/**
	 * UserPreferenceInfo Object
	 * @return UserPreferenceInfo Object
	 */
	public final UserPreferenceInfo getInfo() {
		return info;
	}

	@Override
	public final Object parse(String json) {
		return UserPreferenceResponse.fromJson(json);
	}

}
