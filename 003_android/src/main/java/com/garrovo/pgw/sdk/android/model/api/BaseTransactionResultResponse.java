package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * Class that contains base attributes for transaction result response
 */
class BaseTransactionResultResponse extends BaseResponse implements Parcelable {

    /**
     * The payment channel used for the transaction
     */
    private String channelCode;

    /**
     * The invoice no
     */
    private String invoiceNo;

    /**
     * The payment result type
     */
    private String type;

    /**
     * The payment result raw data
     */
    private String data;

    /**
     * The fall back data
     */
    private String fallbackData;

    /**
     * The expiry timer
     */
    private int expiryTimer;

    /**
     * The expiry description
     */
    private String expiryDescription;

    /**
     * Default constructor.
     */
    public BaseTransactionResultResponse() {

    }

    /**
     * Parse to the response from json
     * @param json the json model
     * @param object the response object
     */
    protected static void parseInto(final JsonModel json, final BaseTransactionResultResponse object) {
        // Fills this class's fields first, then the base code and description. Missing strings
        // become "" and a missing "expiryTimer" becomes 0. An exception stops parsing and is
        // swallowed, leaving the fields that follow it null, including the base ones, which come
        // last.
        try {
            object.channelCode = json.optString("channelCode", "");
            object.invoiceNo = json.optString("invoiceNo", "");
            object.type = json.optString("type", "");
            object.data = json.optString("data", "");
            object.fallbackData = json.optString("fallbackData", "");
            object.expiryTimer = json.optInt("expiryTimer", 0);
            object.expiryDescription = json.optString("expiryDescription", "");
            BaseResponse.parseInto(json, object);
        } catch (Exception e) {
            // do nothing
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Base fields come first, then these seven in a fixed order that the Parcel constructor
        // reads back unchanged.
        super.writeToParcel(dest, flags);
        dest.writeString(channelCode);
        dest.writeString(invoiceNo);
        dest.writeString(type);
        dest.writeString(data);
        dest.writeString(fallbackData);
        dest.writeInt(expiryTimer);
        dest.writeString(expiryDescription);
    }

    /**
     * Default Parcelable constructor.
     * @param in the Parcel in
     */
    protected BaseTransactionResultResponse(final Parcel in) {
        // super(in) must run first so it consumes the base fields written by super.writeToParcel.
        super(in);
        this.channelCode = in.readString();
        this.invoiceNo = in.readString();
        this.type = in.readString();
        this.data = in.readString();
        this.fallbackData = in.readString();
        this.expiryTimer = in.readInt();
        this.expiryDescription = in.readString();
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public String getFallbackData() {
        return fallbackData;
    }

    public int getExpiryTimer() {
        return expiryTimer;
    }

    public String getExpiryDescription() {
        return expiryDescription;
    }
}
