/*
 * A request carrying a payment token for the user-preference call. toJson writes the token and
 * then lets the base class add its own fields through writeJson; parse yields null, so this type
 * is only sent as JSON. For Parcel round trips the token travels after the base-class fields.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * Request object for the user preference.
 * 
 * @see BaseRequest
 *
 */
public final class UserPreferenceRequest extends BaseRequest implements Parcelable, JsonConvertible {

	private String paymentToken;
	
	@Override
	public final String toJson() {
		String json = "";
		// Any exception while building leaves json empty, so callers get "" instead of partial
		// output or a thrown error.
		try {
			JsonModel jso = new JsonModel();
			//Field
			jso.put("paymentToken", paymentToken);
			//Extra
			writeJson(jso);
			json = jso.toString();
		} catch (Exception e) {
		}
		return json;
	}

	@Override
	public final Object parse(String json) {
		return null;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The protected Parcel constructor reads the base fields first and then the token,
		// matching this order.
		super.writeToParcel(dest, flags);
		dest.writeString(this.paymentToken);
	}

	private UserPreferenceRequest() {
	}

	public UserPreferenceRequest(String paymentToken) {
		this.paymentToken = paymentToken;
	}

	public static final Creator<UserPreferenceRequest> CREATOR = new Creator<UserPreferenceRequest>() {
		@Override
		public final UserPreferenceRequest createFromParcel(Parcel source) {
			return new UserPreferenceRequest(source);
		}

		@Override
		public final UserPreferenceRequest[] newArray(int size) {
			return new UserPreferenceRequest[size];
		}
	};

	protected UserPreferenceRequest(Parcel in) {
		super(in);
		this.paymentToken = in.readString();
	}
}
