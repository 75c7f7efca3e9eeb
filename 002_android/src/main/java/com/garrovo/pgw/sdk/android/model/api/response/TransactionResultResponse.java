/*
 * Parses the transaction result reply into six strings (payment channel, agent code, channel code,
 * transaction ID, redirect URL and slip URL) on top of the shared header, and carries them across
 * Android parcels. fromJson fills a new instance, and the parcel layout is the base header
 * followed by the six strings in declaration order.
 */
package com.garrovo.pgw.sdk.android.model.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class TransactionResultResponse extends BaseResponse implements Parcelable, JsonParser {
	private String mPaymentChannel;
	private String mAgentCode;
	private String mChannelCode;
	private String mTransactionID;
	private String mRedirectUrl;
	private String mSlipUrl;

	public String getPaymentChannel() {
		return mPaymentChannel;
	}

	public String getAgentCode() {
		return mAgentCode;
	}

	public String getChannelCode() {
		return mChannelCode;
	}

	public String getTransactionID() {
		return mTransactionID;
	}

	public String getRedirectUrl() {
		return mRedirectUrl;
	}

	public String getSlipUrl() {
		return mSlipUrl;
	}

	@Override
	public String toJson() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		TransactionResultResponse transactionResult = new TransactionResultResponse();
		JsonModel jsonModel;
		try {
			jsonModel = new JsonModel(json);
			includeHeader(jsonModel, transactionResult);
			transactionResult.mPaymentChannel = jsonModel.optString("paymentChannel", "");
			transactionResult.mAgentCode = jsonModel.optString("agentCode", "");
			transactionResult.mChannelCode = jsonModel.optString("channelCode", "");
			transactionResult.mTransactionID = jsonModel.optString("transactionID", "");
			transactionResult.mRedirectUrl = jsonModel.optString("redirectUrl", "");
			transactionResult.mSlipUrl = jsonModel.optString("slipUrl", "");
		} catch (Exception e) {
		}

		return transactionResult;
	}

	public TransactionResultResponse() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The header must go first because the Parcel constructor calls super(in) before reading
		// these six strings; the two sequences must stay in step.
		super.writeToParcel(dest, flags);
		dest.writeString(this.mPaymentChannel);
		dest.writeString(this.mAgentCode);
		dest.writeString(this.mChannelCode);
		dest.writeString(this.mTransactionID);
		dest.writeString(this.mRedirectUrl);
		dest.writeString(this.mSlipUrl);
	}

	protected TransactionResultResponse(Parcel in) {
		super(in);
		this.mPaymentChannel = in.readString();
		this.mAgentCode = in.readString();
		this.mChannelCode = in.readString();
		this.mTransactionID = in.readString();
		this.mRedirectUrl = in.readString();
		this.mSlipUrl = in.readString();
	}

	public static final Creator<TransactionResultResponse> CREATOR = new Creator<TransactionResultResponse>() {
		@Override
		public TransactionResultResponse createFromParcel(Parcel source) {
			return new TransactionResultResponse(source);
		}

		@Override
		public TransactionResultResponse[] newArray(int size) {
			return new TransactionResultResponse[size];
		}
	};
}
