/*
 * Bundles the four parts that describe how a channel is paid: its code, input, validation and
 * info. fromJson reads each part from its own nested JSON object and hands it to that part's
 * parser. The parcel methods write and read the parts as nested Parcelables in the same order.
 * PaymentChannel builds one of these from its payment key.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class PaymentContext implements Parcelable, JsonConvertible {
	private PaymentCode code;
	
	private PaymentInput input;
	
	private PaymentValidation validation;
	
	private PaymentInfo info;
	
	@Override
	public final String toJson() {
		return null;
	}
	
	/**
	 * Parts are parsed in the order code, input, validation, info. If one throws, the exception is
	 * swallowed and the parts after it stay null.
	 */
	public static PaymentContext fromJson(String json) {
		PaymentContext paymentContext = new PaymentContext();
		try {
			JsonModel jsonModel = new JsonModel(json);
			new PaymentCode("");
			paymentContext.code = PaymentCode.fromJson(jsonModel.optString("code", "{}"));
			new PaymentInput();
			paymentContext.input = PaymentInput.parseJson(jsonModel.optString("input", "{}"));
			new PaymentValidation();
			paymentContext.validation = PaymentValidation.fromJson(jsonModel.optString("validation", "{}"));
			// Unlike the other parts, info is parsed through an instance method on a throwaway
			// PaymentInfo.
			paymentContext.info = new PaymentInfo().parseJson(jsonModel.optString("info", "{}"));
		} catch (Exception ignored) {}
		
		return paymentContext;
	}
	
	public PaymentContext() {
	}
	
	@Override
	public final int describeContents() {
		return 0;
	}
	
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.code, flags);
		dest.writeParcelable(this.input, flags);
		dest.writeParcelable(this.validation, flags);
		dest.writeParcelable(this.info, flags);
	}

	
	protected PaymentContext(Parcel in) {
		// Each part is read with its own class's loader, in the order writeToParcel wrote them.
		this.code = in.readParcelable(PaymentCode.class.getClassLoader());
		this.input = in.readParcelable(PaymentInput.class.getClassLoader());
		this.validation = in.readParcelable(PaymentValidation.class.getClassLoader());
		this.info = in.readParcelable(PaymentInfo.class.getClassLoader());
	}

	
	public static final Parcelable.Creator<PaymentContext> CREATOR = new Parcelable.Creator<PaymentContext>() {
		
		@Override
		public PaymentContext[] newArray(int size) {
			return new PaymentContext[size];
		}
		
		@Override
		public PaymentContext createFromParcel(Parcel in) {
			return new PaymentContext(in);
		}
	};
	
	public final PaymentCode getCode() {
		return code;
	}
	
	public final PaymentInput getInput() {
		return input;
	}
	
	public final PaymentValidation getValidation() {
		return validation;
	}
	
	public final PaymentInfo getInfo() {
		return info;
	}
	
	@Override
	public final Object parse(String json) {
		return fromJson(json);
	}
}
