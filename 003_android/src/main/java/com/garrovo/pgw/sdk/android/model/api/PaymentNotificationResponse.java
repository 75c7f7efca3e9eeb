/*
 * Wraps the reply to a payment notification, which has no fields beyond the shared ones in
 * BaseResponse. parse builds a new instance from JSON through parseInto. The Parcel constructor
 * and writeToParcel pass everything to the base class, so both depend on the base keeping its own
 * read and write order matched.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * The type Payment notification response.
 */
public final class PaymentNotificationResponse extends BaseResponse implements Parcelable, JsonConvertible {
    
    /**
     * The constant CREATOR.
     */
    public static final Creator<PaymentNotificationResponse> CREATOR = new Creator<PaymentNotificationResponse>() {

        @Override
        public PaymentNotificationResponse[] newArray(int size) {

            return new PaymentNotificationResponse[size];
        }

        @Override
        public PaymentNotificationResponse createFromParcel(Parcel in) {

            return new PaymentNotificationResponse(in);
        }
    };

    public PaymentNotificationResponse() {
    }

    /**
     * A malformed string makes JsonModel or parseInto throw; the exception is dropped and an
     * instance holding base defaults is returned, so this method never returns null.
     */
    private static PaymentNotificationResponse parseResponse(String jsonString) {
        PaymentNotificationResponse paymentNotificationResponse = new PaymentNotificationResponse();
        try {
            JsonModel json = new JsonModel(jsonString);
            parseInto(json, paymentNotificationResponse);
        } catch (Exception ignore) {
        }
        return paymentNotificationResponse;
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public PaymentNotificationResponse parse(String jsonString) {
        return parseResponse(jsonString);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only base fields are written; any field added to this class needs a write here and a
        // matching read in the Parcel constructor.
        super.writeToParcel(dest, flags);
    }
    
    /**
     * Instantiates a new Payment notification response.
     *
     * @param in the in
     */
    protected PaymentNotificationResponse(Parcel in) {
        super(in);
    }
}
