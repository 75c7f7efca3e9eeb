/*
 * Holds the payment token for a payment-option request, turns it into the JSON request body, and
 * can travel as a Parcelable. toJson puts the token and then lets BaseRequest add its shared
 * fields through writeJson. parse has no role for a request and returns null.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * The type Payment option request.
 */
public final class PaymentOptionRequest extends BaseRequest implements Parcelable, JsonConvertible {
    
    /**
     * The constant CREATOR.
     */
    public static final Creator<PaymentOptionRequest> CREATOR = new Creator<PaymentOptionRequest>() {

        @Override
        public PaymentOptionRequest[] newArray(int size) {

            return new PaymentOptionRequest[size];
        }

        @Override
        public PaymentOptionRequest createFromParcel(Parcel in) {

            return new PaymentOptionRequest(in);
        }
    };
    private String paymentToken;
    
    /**
     * The no-argument constructor is private, so outside code must supply a token through the
     * public constructor.
     */
    private PaymentOptionRequest() {
    }

    /**
     * Instantiates a new Payment option request.
     *
     * @param paymentToken the payment token
     */
    public PaymentOptionRequest(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    /**
     * Any exception while building the JSON is dropped, and "" is returned instead of a partial
     * body, because jsonString is assigned only after every put succeeds.
     */
    @Override
    public String toJson() {
        String jsonString = "";
        try {
            JsonModel json = new JsonModel();
            json.put("paymentToken", this.paymentToken);
            this.writeJson(json);
            jsonString = json.toString();
        } catch (Exception ignore) {
        }
        return jsonString;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
    }

    /**
     * Instantiates a new Payment option request.
     *
     * @param in the in
     */
    protected PaymentOptionRequest(Parcel in) {
        // Base fields are read before the token, matching writeToParcel, which writes the base
        // fields first.
        super(in);
        this.paymentToken = in.readString();
    }
    
    @Override
    public Object parse(String jsonString) {
        return null;
    }
}
