/*
 * Parses the payment option reply into a payment token, merchant details, a list of payment
 * channels and transaction details, and sends them through Android parcels. fromJson creates a new
 * instance, fills the shared header via includeHeader, and builds the channel list through
 * JsonHelper from the "paymentChannels" array. Parcel writes put the base header first, then
 * token, merchant, channel list and transaction; the Parcel constructor mirrors that order.
 */
package com.garrovo.pgw.sdk.android.model.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.core.api.retrofit.helper.JsonHelper;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.model.option.Channel;
import com.garrovo.pgw.sdk.android.model.option.MerchantDetail;
import com.garrovo.pgw.sdk.android.model.option.TransactionDetail;

import java.util.ArrayList;

public final class PaymentOptionResponse extends BaseResponse implements Parcelable, JsonParser {
	private String mPaymentToken;
	private MerchantDetail mMerchantDetail;
	private ArrayList<Channel> mChannels;
	private TransactionDetail mTransactionDetail;

	public String getPaymentToken() {
		return mPaymentToken;
	}

	public MerchantDetail getMerchantDetail() {
		return mMerchantDetail;
	}

	public ArrayList<Channel> getChannels() {
		return mChannels;
	}

	public TransactionDetail getTransactionDetail() {
		return mTransactionDetail;
	}

	@Override
	public String toJson() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		JsonHelper jsonHelper = new JsonHelper();
		PaymentOptionResponse paymentOption = new PaymentOptionResponse();
		JsonModel jsonModel;
		try { 
			jsonModel = new JsonModel(json);
			includeHeader(jsonModel, paymentOption);
			paymentOption.mPaymentToken = jsonModel.optString("paymentToken", "");
			paymentOption.mMerchantDetail = (MerchantDetail) new MerchantDetail()
					.fromJson(jsonModel.optString("merchantDetails", "{}"));
			// Each element of the "paymentChannels" array is turned into a Channel by JsonHelper.
			paymentOption.mChannels = jsonHelper
					.parseJSONArray(jsonModel.optJSONArray("paymentChannels"), mChannels, Channel.class);
			paymentOption.mTransactionDetail = (TransactionDetail) new TransactionDetail()
					.fromJson(jsonModel.optString("transactionDetails", "{}"));
		} catch (Exception e) {
		}

		return paymentOption;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.mPaymentToken);
		dest.writeParcelable(this.mMerchantDetail, flags);
		// writeTypedList writes each Channel without its class name, so the reader must know the
		// type and uses Channel.CREATOR; a null list is written as a marker and reads back as
		// null.
		dest.writeTypedList(mChannels);
		dest.writeParcelable(this.mTransactionDetail, flags);
	}

	public PaymentOptionResponse() {
	}

	protected PaymentOptionResponse(Parcel in) {
		super(in);
		this.mPaymentToken = in.readString();
		this.mMerchantDetail = in.readParcelable(MerchantDetail.class.getClassLoader());
		this.mChannels = in.createTypedArrayList(Channel.CREATOR);
		this.mTransactionDetail = in.readParcelable(TransactionDetail.class.getClassLoader());
	}

	public static final Creator<PaymentOptionResponse> CREATOR = new Creator<PaymentOptionResponse>() {
		@Override
		public PaymentOptionResponse createFromParcel(Parcel source) {
			return new PaymentOptionResponse(source);
		}

		@Override
		public PaymentOptionResponse[] newArray(int size) {
			return new PaymentOptionResponse[size];
		}
	};
}
