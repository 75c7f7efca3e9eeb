package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * The type Payment notification request.
 */
public final class PaymentNotificationRequest extends BaseRequest implements Parcelable, JsonConvertible {
    
    /**
     * The constant CREATOR.
     */
    public static final Creator<PaymentNotificationRequest> CREATOR = new Creator<PaymentNotificationRequest>() {

        @Override
        public PaymentNotificationRequest[] newArray(int size) {

            return new PaymentNotificationRequest[size];
        }

        @Override
        public PaymentNotificationRequest createFromParcel(Parcel in) {

            return new PaymentNotificationRequest(in);
        }
    };
    /**
     * platform, recipientId and recipientName stay null until their setters are called.
     */
    private String platform;
    private String paymentToken;
    private String recipientId;
    private String recipientName;
    
    /**
     * Kept private so that callers must supply a payment token.
     */
    private PaymentNotificationRequest() {
    }

    /**
     * Instantiates a new Payment notification request.
     *
     * @param paymentToken the payment token
     */
    public PaymentNotificationRequest(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    /**
     * Writes paymentToken, then the base request fields, then the notification fields. Any
     * exception yields an empty string instead of partial JSON.
     */
    @Override
    public String toJson() {
        String jsonString = "";
        try {
            JsonModel json = new JsonModel();
            json.put("paymentToken", this.paymentToken);
            this.writeJson(json);
            json.put("platform", this.platform);
            // The JSON key is spelled "recipientID", unlike the field name. Renaming one does not
            // change the other.
            json.put("recipientID", this.recipientId);
            json.put("recipientName", this.recipientName);
            jsonString = json.toString();
        } catch (Exception ignore) {
        }
        return jsonString;
    }

    @Override
    public Object parse(String jsonString) {
        return null;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Parcel order (paymentToken, platform, recipientId, recipientName) differs from the JSON key
     * order. Only the Parcel constructor has to match it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
        dest.writeString(this.platform);
        dest.writeString(this.recipientId);
        dest.writeString(this.recipientName);
    }
    
    /**
     * Instantiates a new Payment notification request.
     *
     * @param in the in
     */
    protected PaymentNotificationRequest(Parcel in) {
        super(in);
        this.paymentToken = in.readString();
        this.platform = in.readString();
        this.recipientId = in.readString();
        this.recipientName = in.readString();
    }

    /**
     * Sets platform.
     *
     * @param platform the platform
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Gets platform.
     *
     * @return the platform
     */
    public String getPlatform() {
        return platform;
    }

    /**
     * Sets recipient id.
     *
     * @param recipientId the recipient id
     */
    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    /**
     * Gets recipient id.
     *
     * @return the recipient id
     */
    public String getRecipientId() {
        return recipientId;
    }

    /**
     * Sets recipient name.
     *
     * @param recipientName the recipient name
     */
    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    /**
     * Gets recipient name.
     *
     * @return the recipient name
     */
    public String getRecipientName() {
        return recipientName;
    }
}
