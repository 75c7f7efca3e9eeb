/*
 * Package-private base for transaction details, all kept as strings, including the amount, so no
 * numeric parsing or rounding happens here. populate fills the four fields from a JsonModel and
 * the getters expose them. writeToParcel and the Parcel constructor move the fields in a shared
 * order for subclasses that chain through super.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonModel;

class BaseTransactionInfo
        implements Parcelable {

    protected static void populate(JsonModel json, BaseTransactionInfo transactionInfo) {
        try {
            transactionInfo.amount = json.optString("amount", "");
            transactionInfo.currencyCode = json.optString("currencyCode", "");
            transactionInfo.invoiceNo = json.optString("invoiceNo", "");
            transactionInfo.description = json.optString("description", "");
        } catch(Exception e) {
        }
    }

    private String amount, currencyCode, invoiceNo, description;

    public BaseTransactionInfo() {}

    public String getAmount()
    {

        return amount;
    }

    public String getCurrencyCode()
    {

        return currencyCode;
    }

    public String getInvoiceNo()
    {

        return invoiceNo;
    }

    /**
     * Returns the field read from the JSON key "description"; only the getter's name differs from
     * the key.
     */
    public String getProductDescription()
    {

        return description;
    }

    // Implements Parcelable --------------------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // All four fields are strings, so reading them in an order other than the constructor's
        // would not fail. It would mix values instead, for example putting the currency code into
        // the amount.
        out.writeString(amount);
        out.writeString(currencyCode);
        out.writeString(invoiceNo);
        out.writeString(description);
    }

    protected BaseTransactionInfo(Parcel in) {
        amount = in.readString();
        currencyCode = in.readString();
        invoiceNo = in.readString();
        description = in.readString();
    }

    public static final Creator<BaseTransactionInfo> CREATOR = new Creator<BaseTransactionInfo>() {
        @Override
        public BaseTransactionInfo createFromParcel(Parcel in) {
            return new BaseTransactionInfo(in);
        }

        @Override
        public BaseTransactionInfo[] newArray(int size) {
            return new BaseTransactionInfo[size];
        }
    };
}
