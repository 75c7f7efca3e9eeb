/*
 * Models a payment provider: an id, a list of channel names, and merchant and transaction details.
 * It can be built from JSON text and can be passed between Android components as a Parcelable.
 * parseJson builds a new instance from JSON, and the nested MerchantInfo and TransactionInfo
 * objects parse their own parts. writeToParcel and the Parcel constructor must handle the fields
 * in the same order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonConvertible;

import java.util.ArrayList;

public final class PaymentProvider implements Parcelable,JsonConvertible {
    private String id;
    private ArrayList<String> channels;
    private MerchantInfo merchantInfo;
    private TransactionInfo transactionInfo;

    @Override
    public final String toJson(){
        return null;
    }

    /**
     * Returns a new PaymentProvider and leaves this one unchanged. Any exception is swallowed, so
     * fields set before the failure keep their values and the later ones stay null. For example,
     * if the JsonObject constructor throws, every field of the result is null.
     */
    public final PaymentProvider parseJson(final String pgwResultParams) {
        com.garrovo.pgw.sdk.android.parser.JsonListParser parser = new com.garrovo.pgw.sdk.android.parser.JsonListParser();
        PaymentProvider paymentProvider =  new PaymentProvider();
        try {
            JsonObject installmentJsonObject = new JsonObject(pgwResultParams);
            paymentProvider.id =  installmentJsonObject.optString("id", "");
            paymentProvider.channels = parser.parseStringList(installmentJsonObject.optJSONArray("channels"), this.channels);
            MerchantInfo merchantInfo = new MerchantInfo();
            // The nested details are read as string values, with "{}" used when the key is absent,
            // so MerchantInfo.parseJson always receives some JSON text.
            paymentProvider.merchantInfo = merchantInfo.parseJson(installmentJsonObject.optString("merchantDetails", "{}"));
            TransactionInfo transactionInfo = new TransactionInfo();
            paymentProvider.transactionInfo = transactionInfo.parseJson(installmentJsonObject.optString("transactionDetails", "{}"));
        }catch (Exception ex){}
        return paymentProvider;
    }

    public PaymentProvider() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeStringList(this.channels);
        dest.writeParcelable(this.merchantInfo, flags);
        dest.writeParcelable(this.transactionInfo, flags);
    }

    protected PaymentProvider(Parcel in) {
        this.id = in.readString();
        this.channels = in.createStringArrayList();
        // Each nested type's own class loader is passed so Android can find the class when it
        // recreates the object.
        this.merchantInfo = in.readParcelable(MerchantInfo.class.getClassLoader());
        this.transactionInfo = in.readParcelable(TransactionInfo.class.getClassLoader());
    }

    /**
     * Android uses this Parcelable CREATOR to rebuild instances through the protected Parcel
     * constructor.
     */
    public final static Creator<PaymentProvider> CREATOR = new Creator<PaymentProvider>() {
        @Override
        public final PaymentProvider createFromParcel(Parcel source) {
            return new PaymentProvider(source);
        }

        @Override
        public final PaymentProvider[] newArray(int size) {
            return new PaymentProvider[size];
        }
    };

    public final String getId() {
        return this.id;
    }

    public final ArrayList<String> getChannels() {
        return this.channels;
    }

    public final MerchantInfo getMerchantInfo() {
        return this.merchantInfo;
    }

    public final TransactionInfo getTransactionInfo() {
        return this.transactionInfo;
    }

    /**
     * Delegates to parseJson, so callers get a new object and the current one is not modified.
     */
    @Override
    public final Object fromJson(String resultJson) {
        return this.parseJson(resultJson);
    }
}
