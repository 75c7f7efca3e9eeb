/*
 * Groups merchant, transaction and payment-result details from one JSON object, each parsed by its
 * own model class, and carries all three across Android parcels. The JSON keys differ from the
 * field names: "merchantDetails", "transactionDetails" and "paymentResultDetails". Parsing runs in
 * that order inside one try block. Parceling writes and reads the three nested objects in that
 * same order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * The type Transaction status additional info.
 */
public final class TransactionStatusAdditionalInfo implements Parcelable,
        JsonConvertible {

    private MerchantAdditionalInfo merchantInfo;
    private TransactionAdditionalInfo transactionInfo;
    private PaymentResultAdditionalInfo resultInfo;

    @Override
    public Object decode(String json) {
        // Returns a new object from the static parse; this instance is not filled.
        return parse(json);
    }

    @Override
    public String getDefaultValue() {
        return null;
    }

    /**
     * Parse transaction status additional info.
     *
     * @param json the json
     * @return the transaction status additional info
     */
    public static TransactionStatusAdditionalInfo parse(String json) {
        TransactionStatusAdditionalInfo transactionStatusAdditionalInfo = new TransactionStatusAdditionalInfo();
        try {
            // Each nested member is passed on as a JSON string and defaults to "{}" when absent,
            // so the nested parser sees an empty object rather than nothing.
            JsonModel mJsonModel = new JsonModel(json);

            // If any step throws, the catch swallows it. The fields after the failing step stay
            // null, while those already set are kept.
            transactionStatusAdditionalInfo.merchantInfo = new MerchantAdditionalInfo().
                    parse(mJsonModel.optString("merchantDetails", "{}"));

            transactionStatusAdditionalInfo.transactionInfo = new TransactionAdditionalInfo().
                    parse(mJsonModel.optString("transactionDetails", "{}"));

            // PaymentResultAdditionalInfo is read through parseJson, not parse.
            transactionStatusAdditionalInfo.resultInfo = new PaymentResultAdditionalInfo().
                    parseJson(mJsonModel.optString("paymentResultDetails", "{}"));

        } catch (Exception ignored) {
        }
        return transactionStatusAdditionalInfo;
    }

    /**
     * Gets merchant info.
     *
     * @return the merchant info
     */
    public MerchantAdditionalInfo getMerchantInfo() {
        return merchantInfo;
    }

    /**
     * Gets transaction info.
     *
     * @return the transaction info
     */
    public TransactionAdditionalInfo getTransactionInfo() {
        return transactionInfo;
    }

    /**
     * Gets result info.
     *
     * @return the result info
     */
    public PaymentResultAdditionalInfo getResultInfo() {
        return resultInfo;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order merchant, transaction, result must match the three readParcelable calls in the
        // Parcel constructor; reordering only one side hands each value to the wrong CREATOR.
        dest.writeParcelable(this.merchantInfo, flags);
        dest.writeParcelable(this.transactionInfo, flags);
        dest.writeParcelable(this.resultInfo, flags);
    }

    public TransactionStatusAdditionalInfo() {
    }

    protected TransactionStatusAdditionalInfo(Parcel in) {
        this.merchantInfo = in.readParcelable(MerchantAdditionalInfo.class.getClassLoader());
        // Each read passes the nested class's own class loader so its CREATOR can be located.
        this.transactionInfo = in.readParcelable(TransactionAdditionalInfo.class.getClassLoader());
        this.resultInfo = in.readParcelable(PaymentResultAdditionalInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<TransactionStatusAdditionalInfo> CREATOR = new Parcelable.Creator<TransactionStatusAdditionalInfo>() {
        @Override
        public TransactionStatusAdditionalInfo createFromParcel(Parcel source) {
            return new TransactionStatusAdditionalInfo(source);
        }

        @Override
        public TransactionStatusAdditionalInfo[] newArray(int size) {
            return new TransactionStatusAdditionalInfo[size];
        }
    };
}
