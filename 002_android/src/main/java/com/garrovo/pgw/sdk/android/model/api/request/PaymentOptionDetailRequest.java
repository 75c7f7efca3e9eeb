/*
 * Builds the JSON body for a payment option detail request, and can be passed between Android
 * components as a Parcelable. Callers set a payment token and a channel code. toJson then writes
 * version, paymentToken, merchantID and paymentChannel in that order. If building throws, toJson
 * returns the empty string.
 */
package com.garrovo.pgw.sdk.android.model.api.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.enums.PaymentChannel;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.model.Constants;

public final class PaymentOptionDetailRequest extends BaseRequest implements Parcelable, JsonParser {

    private String mPaymentToken;
    /**
     * Starts as PaymentChannel.NONE rather than null; setPaymentChannel can replace it with any
     * value, including null.
     */
    private String mPaymentChannel = PaymentChannel.NONE;

    @Override
    public String toJson() {
        String jsonStr = "";
        try {
            JsonModel model = new JsonModel();
            model.put(Constants.JSON_NAME_VERSION, getVersion());
            model.put(Constants.JSON_NAME_PAYMENT_TOKEN, mPaymentToken);
            // The merchant ID is read from PGWSDK.getInstance() each time toJson runs, so it
            // reflects the value at call time rather than at construction.
            model.put(Constants.JSON_NAME_MERCHANT_ID, PGWSDK.getInstance().getMerchantID());
            model.put(Constants.JSON_NAME_PAYMENT_CHANNEL, mPaymentChannel);

            jsonStr = model.toString();
        } catch (Exception e) {

        }
        return jsonStr;
    }

    @Override
    public Object fromJson(String json) {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the token and the channel are written, and the Parcel constructor reads them back
        // in the same order. The version is not written, so an unparceled copy keeps the 1.1
        // default from BaseRequest's field initializer.
        out.writeString(mPaymentToken);
        out.writeString(mPaymentChannel);

    }

    public static final Parcelable.Creator<PaymentOptionDetailRequest> CREATOR = new Parcelable.Creator<PaymentOptionDetailRequest>() {
        public PaymentOptionDetailRequest createFromParcel(Parcel in) {
            return new PaymentOptionDetailRequest(in);
        }

        public PaymentOptionDetailRequest[] newArray(int size) {
            return new PaymentOptionDetailRequest[size];
        }
    };

    public PaymentOptionDetailRequest() {

    }

    protected PaymentOptionDetailRequest(Parcel in) {
        mPaymentToken = in.readString();
        mPaymentChannel = in.readString();
    }

    public void setPaymentToken(String paymentToken) {
        this.mPaymentToken = paymentToken;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.mPaymentChannel = paymentChannel;
    }
}
