/*
 * Parses the payment option detail reply into a payment channel name plus credit card, installment
 * and alternative payment detail objects, and carries them across Android parcels. fromJson builds
 * a fresh instance, fills the shared header through includeHeader, then hands each nested section
 * to that detail class's own fromJson. The parcel layout is the base header followed by the
 * channel and the three details, and the Parcel constructor must read them back in the same order.
 */
package com.garrovo.pgw.sdk.android.model.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.model.option.AlternativeOptionDetail;
import com.garrovo.pgw.sdk.android.model.option.CreditCardOptionDetail;
import com.garrovo.pgw.sdk.android.model.option.InstallmentOptionDetail;

public final class PaymentOptionDetailResponse extends BaseResponse implements Parcelable, JsonParser {
	private String mPaymentChannel;
	private CreditCardOptionDetail mCreditCardOptionDetail;
	private InstallmentOptionDetail mInstallmentOptionDetail;
	private AlternativeOptionDetail mAlternativeOptionDetail;

	public String getPaymentChannel() {
		return mPaymentChannel;
	}

	public CreditCardOptionDetail getCreditCardOptionDetail() {
		return mCreditCardOptionDetail;
	}

	public InstallmentOptionDetail getInstallmentOptionDetail() {
		return mInstallmentOptionDetail;
	}

	public AlternativeOptionDetail getAlternativeOptionDetail() {
		return mAlternativeOptionDetail;
	}

	@Override
	public String toJson() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		PaymentOptionDetailResponse paymentOptionDetail = new PaymentOptionDetailResponse();
		JsonModel jsonModel;
		try {
			jsonModel = new JsonModel(json);
			includeHeader(jsonModel, paymentOptionDetail);
			paymentOptionDetail.mPaymentChannel = jsonModel.optString("paymentChannel", "");
			// Each nested section is fetched as text with "{}" as the fallback and parsed by a
			// throwaway instance whose fromJson returns the real result, which is then cast to its
			// type.
			paymentOptionDetail.mCreditCardOptionDetail = (CreditCardOptionDetail) new CreditCardOptionDetail()
					.fromJson(jsonModel.optString("creditCard", "{}"));
			paymentOptionDetail.mInstallmentOptionDetail = (InstallmentOptionDetail) new InstallmentOptionDetail()
					.fromJson(jsonModel.optString("installment", "{}"));
			paymentOptionDetail.mAlternativeOptionDetail = (AlternativeOptionDetail) new AlternativeOptionDetail()
					.fromJson(jsonModel.optString("alternativePayment", "{}"));
		} catch (Exception e) {
		}

		return paymentOptionDetail;
	}

	public PaymentOptionDetailResponse() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.mPaymentChannel);
		// writeParcelable records each detail's class along with its contents, which is why the
		// reading constructor passes each detail type's class loader.
		dest.writeParcelable(this.mCreditCardOptionDetail, flags);
		dest.writeParcelable(this.mInstallmentOptionDetail, flags);
		dest.writeParcelable(this.mAlternativeOptionDetail, flags);
	}

	protected PaymentOptionDetailResponse(Parcel in) {
		super(in);
		this.mPaymentChannel = in.readString();
		this.mCreditCardOptionDetail = in.readParcelable(CreditCardOptionDetail.class.getClassLoader());
		this.mInstallmentOptionDetail = in.readParcelable(InstallmentOptionDetail.class.getClassLoader());
		this.mAlternativeOptionDetail = in.readParcelable(AlternativeOptionDetail.class.getClassLoader());
	}

	public static final Creator<PaymentOptionDetailResponse> CREATOR = new Creator<PaymentOptionDetailResponse>() {
		@Override
		public PaymentOptionDetailResponse createFromParcel(Parcel source) {
			return new PaymentOptionDetailResponse(source);
		}

		@Override
		public PaymentOptionDetailResponse[] newArray(int size) {
			return new PaymentOptionDetailResponse[size];
		}
	};
}
