package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * Transaction status request
 * 
 * @see BaseRequest
 * @see Parcelable
 * @see JsonConvertible
 */
public final class TransactionStatusRequest extends BaseRequest implements Parcelable, JsonConvertible {

	private String paymentToken;
	/**
	 * Sent as false unless setAdditionalInfo(true) is called.
	 */
	private boolean additionalInfo = false;
	
	/**
	 * This class's fields go in first, then writeJson adds the base-class fields. Any exception
	 * leaves the result as an empty string rather than null.
	 */
	@Override
	public final String toJson() {
		String json = "";
		try {
			JsonModel jso = new JsonModel();
			//Field
			jso.put("paymentToken", paymentToken);
			jso.put("additionalInfo", additionalInfo);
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

	/**
	 * Write order must match the Parcel constructor: base fields, paymentToken, then
	 * additionalInfo as a single byte.
	 */
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.paymentToken);
		dest.writeByte(this.additionalInfo ? (byte) 1 : (byte) 0);
	}

	/**
	 * Private, so code outside the class has to supply a payment token.
	 */
	private TransactionStatusRequest() {
	}

	/**
	 * Constructor, specify the payment token.
	 * @param paymentToken Secure payment token.
	 */
	public TransactionStatusRequest(String paymentToken) {
		this.paymentToken = paymentToken;
	}

	protected TransactionStatusRequest(Parcel in) {
		super(in);
		this.paymentToken = in.readString();
		// Any non-zero byte reads as true; writeToParcel only ever writes 0 or 1.
		this.additionalInfo = in.readByte() != 0;
	}

	public static final Creator<TransactionStatusRequest> CREATOR = new Creator<TransactionStatusRequest>() {
		@Override
		public final TransactionStatusRequest createFromParcel(Parcel source) {
			return new TransactionStatusRequest(source);
		}

		@Override
		public final TransactionStatusRequest[] newArray(int size) {
			return new TransactionStatusRequest[size];
		}
	};

	/**
	 * Set to {@code true} or {@code false}, whether the response should include additional information.
	 * @param additionalInfo true - Additional Information shall be receive on the response. 
	 */
	public final void setAdditionalInfo(boolean additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

}
