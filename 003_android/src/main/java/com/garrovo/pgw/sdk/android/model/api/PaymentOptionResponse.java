/*
 * Decodes the JSON reply that lists payment options for a payment token and carries the result as
 * a Parcelable: merchant, user and transaction details, channel categories and configuration.
 * parse delegates to parseResponse, which builds a new object and lets BaseResponse fill the
 * shared fields. It then hands the JSON text of each nested object to that type's own parse.
 * writeToParcel and the Parcel constructor keep one field order, base fields first.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.model.ConfigurationInfo;
import com.garrovo.pgw.sdk.android.model.MerchantInfo;
import com.garrovo.pgw.sdk.android.model.PaymentChannelCategory;
import com.garrovo.pgw.sdk.android.model.TransactionInfo;
import com.garrovo.pgw.sdk.android.model.UserInfo;
import com.garrovo.pgw.sdk.android.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The type Payment option response.
 */
public final class PaymentOptionResponse extends BaseResponse implements Parcelable, JsonConvertible {
    
    /**
     * The constant CREATOR.
     */
    public static final Creator<PaymentOptionResponse> CREATOR = new Creator<PaymentOptionResponse>() {

        @Override
        public PaymentOptionResponse[] newArray(int size) {

            return new PaymentOptionResponse[size];
        }

        @Override
        public PaymentOptionResponse createFromParcel(Parcel in) {

            return new PaymentOptionResponse(in);
        }
    };
    private String paymentToken;
    private MerchantInfo merchantInfo;
    private UserInfo userInfo;
    private TransactionInfo transactionInfo;
    private ArrayList<PaymentChannelCategory> channels;
    private ConfigurationInfo configurationInfo;

    public PaymentOptionResponse() {
    }

    /**
     * Returns a new object instead of filling this one. Any exception stops parsing at that step;
     * the partly filled object is still returned with later fields left null.
     */
    private PaymentOptionResponse parseResponse(String jsonString) {
        JsonUtils jsonUtils = new JsonUtils();
        PaymentOptionResponse paymentOptionResponse = new PaymentOptionResponse();
        try {
            JsonModel json = new JsonModel(jsonString);

            this.parseInto(json, paymentOptionResponse);

            paymentOptionResponse.paymentToken = json.optString("paymentToken", "");

            // JSON keys differ from the field names: merchantDetails, userDetails,
            // channelCategories, transactionDetails and configuration feed the matching fields. A
            // missing nested object is passed as "{}" so each parser receives object text.
            paymentOptionResponse.merchantInfo = new MerchantInfo().parse(json.optString("merchantDetails", "{}"));

            paymentOptionResponse.userInfo = new UserInfo().parse(json.optString("userDetails", "{}"));

            paymentOptionResponse.channels = JsonUtils.parseObjectList(json.optJSONArray("channelCategories"), this.channels, PaymentChannelCategory.class);

            paymentOptionResponse.transactionInfo = new TransactionInfo().parse(json.optString("transactionDetails", "{}"));

            paymentOptionResponse.configurationInfo =  new ConfigurationInfo().parse(json.optString("configuration", "{}"));

            // Sorting comes last, so categories reach getChannels in PaymentChannelCategory's
            // natural order, and a failure here leaves every earlier field filled.
            Collections.sort(paymentOptionResponse.channels);

        } catch (Exception ignore) {
        }
        return paymentOptionResponse;
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public PaymentOptionResponse parse(String jsonString) {
        return this.parseResponse(jsonString);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is token, merchant, user, channels, transaction, configuration, which
        // differs from the JSON read order. The Parcel constructor reads in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
        // writeParcelable stores the class name with each nested object. A null object is written
        // as a null marker, and readParcelable returns null for it.
        dest.writeParcelable(this.merchantInfo, flags);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeTypedList(this.channels);
        dest.writeParcelable(this.transactionInfo, flags);
        dest.writeParcelable(this.configurationInfo, flags);
    }
    
    /**
     * Instantiates a new Payment option response.
     *
     * @param in the in
     */
    protected PaymentOptionResponse(Parcel in) {
        super(in);
        this.paymentToken = in.readString();
        this.merchantInfo = in.readParcelable(MerchantInfo.class.getClassLoader());
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        // createTypedArrayList uses the category CREATOR directly, so the list needs no class
        // loader, unlike the readParcelable calls around it.
        this.channels = in.createTypedArrayList(PaymentChannelCategory.CREATOR);
        this.transactionInfo = in.readParcelable(TransactionInfo.class.getClassLoader());
        this.configurationInfo = in.readParcelable(ConfigurationInfo.class.getClassLoader());
    }

    /**
     * Gets payment token.
     *
     * @return the payment token
     */
    public String getPaymentToken() {
        return paymentToken;
    }

    /**
     * Gets merchant info.
     *
     * @return the merchant info
     */
    public MerchantInfo getMerchantInfo() {
        return merchantInfo;
    }

    /**
     * Gets user info.
     *
     * @return the user info
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Gets channels.
     *
     * @return the channels
     */
    public ArrayList<PaymentChannelCategory> getChannels() {
        return channels;
    }

    /**
     * Gets transaction info.
     *
     * @return the transaction info
     */
    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }
    
    /**
     * Gets configuration info.
     *
     * @return the configuration info
     */
    public ConfigurationInfo getConfigurationInfo() {
        
        return this.configurationInfo;
    }
}
