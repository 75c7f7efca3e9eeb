package com.garrovo.pgw.sdk.android.model.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * <p>
 * TransactionDetail object.
 * </p>
 * <p>
 * This object used for hold transaction detail.
 * </p>
 */
public class TransactionDetail implements Parcelable, JsonParser {

    /**
     * Property map<br>
     *
     * <ul>
     *      <li>mAmount = amount</li>
     *      <li>mCurrencyCode = currencyCode</li>
     *      <li>mInvoiceNo = invoiceNo</li>
     *      <li>mDescription = desc</li>
     * </ul>
     *
     */

    private String mAmount;
    private String mCurrencyCode;
    private String mInvoiceNo;
    private String mDescription;

    /**
     * Returns a json string.
     *
     * @return a json string.
     */
    @Override
    public String toJson() {
        return null;
    }

    /**
     * Returns the {@link TransactionDetail} from json.
     *
     * @param jsonString transaction detail json string.
     * @return the {@link TransactionDetail} from json.
     */
    @Override
    public Object fromJson(String jsonString) {
        // A new instance is returned and the receiver is untouched. The result is never null.
        TransactionDetail object = new TransactionDetail();
        // If parsing throws, the remaining fields stay null rather than the "" default.
        try {
            JsonModel json = new JsonModel(jsonString);
            // The amount is kept as the raw JSON string and never parsed to a number. An absent
            // key gives "".
            object.mAmount = json.optString("amount", "");
            object.mCurrencyCode = json.optString("currencyCode", "");
            object.mInvoiceNo = json.optString("invoiceNo", "");
            // The JSON key is "desc" but the field and getter use "description".
            object.mDescription = json.optString("desc", "");
        } catch (Exception e) {}
        return object;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order amount, currencyCode, invoiceNo, description must match the Parcel
        // constructor.
        dest.writeString(this.mAmount);
        dest.writeString(this.mCurrencyCode);
        dest.writeString(this.mInvoiceNo);
        dest.writeString(this.mDescription);
    }

    public TransactionDetail() {
    }

    /**
     * The class is not final, so a subclass that adds fields must write them after these four and
     * read them only after calling this constructor.
     */
    protected TransactionDetail(Parcel in) {
        this.mAmount = in.readString();
        this.mCurrencyCode = in.readString();
        this.mInvoiceNo = in.readString();
        this.mDescription = in.readString();
    }

    /**
     * This creator always builds a TransactionDetail, so a subclass unparceled through it comes
     * back as the base type.
     */
    public static final Parcelable.Creator<TransactionDetail> CREATOR = new Parcelable.Creator<TransactionDetail>() {
        @Override
        public TransactionDetail createFromParcel(Parcel source) {
            return new TransactionDetail(source);
        }

        @Override
        public TransactionDetail[] newArray(int size) {
            return new TransactionDetail[size];
        }
    };

    /**
     * Returns the transaction amount.
     *
     * @return the transaction amount.
     */
    public String getAmount() {
        return mAmount;
    }

    /**
     * Returns the transaction currency code.
     *
     * @return the transaction currency code.
     */
    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    /**
     * Returns the transaction invoice number.
     *
     * @return the transaction invoice number.
     */
    public String getInvoiceNo() {
        return mInvoiceNo;
    }

    /**
     * Returns the transaction description.
     *
     * @return the transaction description.
     */
    public String getDescription() {
        return mDescription;
    }
}
