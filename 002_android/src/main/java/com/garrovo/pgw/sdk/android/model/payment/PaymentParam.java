/*
 * Top-level payment request: it records the chosen payment channel and holds the card or
 * alternative payment that goes with it, and toJson nests both under fixed keys beside the channel
 * code. Each setter overwrites the channel code, so the last one called decides it; for example,
 * setCreditCardPayment then setAlternativePayment leaves "123" while keeping the card payment.
 * Nothing clears the other payment object, so both can be present in the JSON and the Parcel.
 */
package com.garrovo.pgw.sdk.android.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;

public final class PaymentParam implements Parcelable, JsonParser {

    /**
     * Starts empty so a param with no setter called still holds a non-null paymentChannel.
     */
    private String mPaymentChannel = "";
    private CreditCardPayment mCreditCardPayment;
    private AlternativePayment mAlternativePayment;

    /**
     * Replaces any earlier card payment but leaves an alternative payment in place.
     */
    public void setCreditCardPayment(CreditCardPayment creditCardPayment) {
        this.mPaymentChannel = "CC";
        this.mCreditCardPayment = creditCardPayment;
    }

    public void setInstallmentPayment(InstallmentPayment installmentPayment) {

        // A null argument, or a plan without its own card payment, still selects IPP and keeps any
        // earlier card payment, which is then marked as an installment.
        this.mPaymentChannel = "IPP";

        if (installmentPayment != null && installmentPayment.getCreditCardPayment() != null) {
            // A card payment carried by the plan takes precedence over one set earlier with
            // setCreditCardPayment.
            mCreditCardPayment = installmentPayment.getCreditCardPayment();
        }

        if (mCreditCardPayment != null) {
            // Links the card payment to the plan so it reports an installment transaction and its
            // period; with a null plan the card is still flagged but sends period 0.
            mCreditCardPayment.setInstallmentPayment(installmentPayment);
        }
    }

    public void setAlternativePayment(AlternativePayment alternativePayment) {
        mPaymentChannel = "123";
        this.mAlternativePayment = alternativePayment;
    }

    @Override
    public String toJson() {
        String json = "";

        try {

            JsonModel jsonModel = new JsonModel();
            jsonModel.put("paymentChannel", mPaymentChannel);
            // Both nested payments are passed to JsonModel whatever the channel, so the unused one
            // is not filtered out here.
            jsonModel.put("creditCard", new JsonModel(mCreditCardPayment).build());
            jsonModel.put("alternativePayment", new JsonModel(mAlternativePayment).build());

            json = jsonModel.toString();

        } catch (Exception ex) {

        }

        return json;
    }

    @Override
    public Object fromJson(String strJson) {
        return null;
    }

    public PaymentParam() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The channel string first, then the card and alternative payments in this order, matching
        // the Parcel constructor; either payment may be null.
        dest.writeString(this.mPaymentChannel);
        dest.writeParcelable(this.mCreditCardPayment, flags);
        dest.writeParcelable(this.mAlternativePayment, flags);
    }

    protected PaymentParam(Parcel in) {
        this.mPaymentChannel = in.readString();
        this.mCreditCardPayment = in.readParcelable(CreditCardPayment.class.getClassLoader());
        this.mAlternativePayment = in.readParcelable(AlternativePayment.class.getClassLoader());
    }

    public static final Parcelable.Creator<PaymentParam> CREATOR = new Parcelable.Creator<PaymentParam>() {
        @Override
        public PaymentParam createFromParcel(Parcel source) {
            return new PaymentParam(source);
        }

        @Override
        public PaymentParam[] newArray(int size) {
            return new PaymentParam[size];
        }
    };
}
