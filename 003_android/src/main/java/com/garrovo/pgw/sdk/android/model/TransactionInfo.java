/*
 * Combines the base transaction fields with a nested recurring-charge record and a list of payment
 * items, parsed from JSON and carried across Android parcels. parse is an instance method that
 * returns a new object: it fills the superclass part first, then "recurring", then "paymentItems".
 * Parceling follows the same superclass-first order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.util.JsonUtils;

import java.util.ArrayList;

/**
 * The type Transaction info.
 */
public final class TransactionInfo extends BaseTransactionInfo implements Parcelable,
        JsonConvertible {

    private RecurringInfo recurring;
    private ArrayList<PaymentItemInfo> paymentItems;

    @Override
    public Object decode(String json) {
        // Calls the instance parse on this object, which still returns a separate new
        // TransactionInfo.
        return parse(json);
    }

    @Override
    public String getDefaultValue() {
        return null;
    }

    /**
     * Parse transaction info.
     *
     * @param json the json
     * @return the transaction info
     */
    public TransactionInfo parse(String json) {
        JsonUtils jsonUtils = new JsonUtils();
        TransactionInfo transactionInfo = new TransactionInfo();
        try {
            JsonModel mJsonModel = new JsonModel(json);
            // The base fields are read first; if this throws, recurring and paymentItems stay
            // null.
            parse(mJsonModel, transactionInfo);
            // A missing "recurring" key yields "{}", so a RecurringInfo with empty strings and
            // zero counts is stored instead of null.
            transactionInfo.recurring = new RecurringInfo().
                    parse(mJsonModel.optString("recurring", "{}"));

            // Built from the "paymentItems" array. This instance's own paymentItems field, not the
            // new object's, is passed as the second argument.
            transactionInfo.paymentItems = jsonUtils.parseObjectList(
                    mJsonModel.optJSONArray("paymentItems"), paymentItems,
                    PaymentItemInfo.class);

        } catch (Exception ignored) {
        }

        return transactionInfo;
    }

    /**
     * Gets recurring info.
     *
     * @return the recurring info
     */
    public RecurringInfo getRecurring() {
        return recurring;
    }

    /**
     * Gets payment item infos.
     *
     * @return the payment item infos
     */
    public ArrayList<PaymentItemInfo> getPaymentItemInfos() {
        return paymentItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as the superclass part, then recurring, then the payment list. The Parcel
        // constructor reads in the same order, using PaymentItemInfo.CREATOR for the list.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.recurring, flags);
        dest.writeTypedList(this.paymentItems);
    }

    public TransactionInfo() {
    }

    protected TransactionInfo(Parcel in) {
        super(in);
        this.recurring = in.readParcelable(RecurringInfo.class.getClassLoader());
        this.paymentItems = in.createTypedArrayList(PaymentItemInfo.CREATOR);
    }

    public static final Parcelable.Creator<TransactionInfo> CREATOR = new Parcelable.Creator<TransactionInfo>() {
        @Override
        public TransactionInfo createFromParcel(Parcel source) {
            return new TransactionInfo(source);
        }

        @Override
        public TransactionInfo[] newArray(int size) {
            return new TransactionInfo[size];
        }
    };
}
