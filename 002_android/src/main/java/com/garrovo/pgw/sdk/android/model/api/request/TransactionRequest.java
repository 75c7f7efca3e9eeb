/*
 * Builds the transaction JSON body and can be parceled between Android components. The caller sets
 * a payment token and a credit card, installment or alternative payment, and each of these is
 * forwarded to the PaymentParam created in the constructor. toJson writes version, paymentToken
 * and merchantID, then the PaymentParam converted through JsonModel under paymentParams. On any
 * exception, toJson returns the empty string.
 */
package com.garrovo.pgw.sdk.android.model.api.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.model.Constants;
import com.garrovo.pgw.sdk.android.model.payment.AlternativePayment;
import com.garrovo.pgw.sdk.android.model.payment.CreditCardPayment;
import com.garrovo.pgw.sdk.android.model.payment.InstallmentPayment;
import com.garrovo.pgw.sdk.android.model.payment.PaymentParam;

public final class TransactionRequest extends BaseRequest implements Parcelable, JsonParser {

    private String mPaymentToken;
    private PaymentParam mPaymentParam;

    public TransactionRequest() {
        mPaymentParam = new PaymentParam();
    }

    public void setCreditCardPayment(CreditCardPayment creditCard) {
        getPaymentParam().setCreditCardPayment(creditCard);
    }

    public void setInstallmentPayment(InstallmentPayment installmentTransaction) {
        getPaymentParam().setInstallmentPayment(installmentTransaction);
    }

    public void setAlternativePayment(AlternativePayment alternativePayment) {
        getPaymentParam().setAlternativePayment(alternativePayment);
    }

    /**
     * Returns the held PaymentParam. When the field is null, for example after unparceling a null
     * value, it returns a fresh instance without assigning it to the field.
     */
    private PaymentParam getPaymentParam() {
        return mPaymentParam == null ? new PaymentParam() : mPaymentParam;
    }

    @Override
    public String toJson() {
        String jsonStr = "";
        try {
            JsonModel model = new JsonModel();
            model.put(Constants.JSON_NAME_VERSION, getVersion());
            model.put(Constants.JSON_NAME_PAYMENT_TOKEN, mPaymentToken);
            model.put(Constants.JSON_NAME_MERCHANT_ID, PGWSDK.getInstance().getMerchantID());

            // The nested PaymentParam is wrapped in a JsonModel, and the result of build() is put
            // as the value of paymentParams.
            model.put(Constants.JSON_NAME_PAYMENT_PARAMS, new JsonModel(getPaymentParam()).build());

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
        // The token is written before the PaymentParam, and the Parcel constructor must read them
        // in that order. The version again relies on BaseRequest's default.
        out.writeString(mPaymentToken);
        out.writeParcelable(mPaymentParam, flags);

    }

    public static final Parcelable.Creator<TransactionRequest> CREATOR = new Parcelable.Creator<TransactionRequest>() {
        public TransactionRequest createFromParcel(Parcel in) {
            return new TransactionRequest(in);
        }

        public TransactionRequest[] newArray(int size) {
            return new TransactionRequest[size];
        }
    };

    protected TransactionRequest(Parcel in) {
        mPaymentToken = in.readString();
        // PaymentParam's class loader is passed so that readParcelable can locate its CREATOR.
        mPaymentParam = in.readParcelable(PaymentParam.class.getClassLoader());
    }

    public void setPaymentToken(String paymentToken) {
        this.mPaymentToken = paymentToken;
    }

}
