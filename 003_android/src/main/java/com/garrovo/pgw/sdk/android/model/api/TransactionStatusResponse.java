/*
 * A transaction-status response made of the base-class fields plus a channel code, an invoice
 * number and a nested additional-info object. parse fills them from JSON through fromJson, and
 * toJson yields null. The Parcel constructor rebuilds the fields in the order writeToParcel writes
 * them. The getters return the stored fields directly.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.model.TransactionStatusAdditionalInfo;

/**
 * Transaction status response
 * 
 * @see BaseResponse
 * @see Parcelable
 * @see JsonConvertible
 */
public final class TransactionStatusResponse extends BaseResponse implements Parcelable, JsonConvertible {

	private String channelCode;
	private String invoiceNo;
	private TransactionStatusAdditionalInfo additionalInfo;

	@Override
	public final String toJson() {
		return null;
	}

	private static TransactionStatusResponse fromJson(String json) {
		TransactionStatusResponse obj = new TransactionStatusResponse();
		try {
			JsonModel jsonModel = new JsonModel(json);
			parseInto(jsonModel, obj);
			// Absent string keys become empty strings rather than null, but if an exception is
			// thrown earlier in this block these fields stay null.
			obj.channelCode = jsonModel.optString("channelCode", "");
			obj.invoiceNo = jsonModel.optString("invoiceNo", "");
			// The nested object is read as text with the empty object "{}" as default, so a
			// missing key still gives TransactionStatusAdditionalInfo.fromJson something to parse
			// and additionalInfo is set.
			String addInfoJson = jsonModel.optString("additionalInfo", "{}");
			obj.additionalInfo = new TransactionStatusAdditionalInfo().fromJson(addInfoJson);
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
		// Write order is base fields, channelCode, invoiceNo, additionalInfo; the Parcel
		// constructor must read in exactly this order or values land in the wrong fields.
		super.writeToParcel(dest, flags);
		dest.writeString(this.channelCode);
		dest.writeString(this.invoiceNo);
		dest.writeParcelable(this.additionalInfo, flags);
	}

	public TransactionStatusResponse() {
	}

	protected TransactionStatusResponse(Parcel in) {
		super(in);
		this.channelCode = in.readString();
		this.invoiceNo = in.readString();
		// Passing the class loader of TransactionStatusAdditionalInfo lets readParcelable locate
		// that type when rebuilding the nested object.
		this.additionalInfo = in.readParcelable(TransactionStatusAdditionalInfo.class.getClassLoader());
	}

	public static final Creator<TransactionStatusResponse> CREATOR = new Creator<TransactionStatusResponse>() {
		@Override
		public final TransactionStatusResponse createFromParcel(Parcel source) {
			return new TransactionStatusResponse(source);
		}

		@Override
		public final TransactionStatusResponse[] newArray(int size) {
			return new TransactionStatusResponse[size];
		}
	};

	/**
	 * Payment method of transaction.
	 * @return  String of payment method
	 */
	public final String getChannelCode() {
		return channelCode;
	}

	/**
	 * Returns PGW Invoice No.
	 * @return String of PGW Invoice No.
	 */
	public final String getInvoiceNo() {
		return invoiceNo;
	}

	/**
	 * Returns optional additional data.
	 * @return Object of TransactionStatusAdditionalInfo
	 */
	public final TransactionStatusAdditionalInfo getAdditionalInfo() {
		return additionalInfo;
	}

	@Override
	public final Object parse(String json) {
		return TransactionStatusResponse.fromJson(json);
	}

}
