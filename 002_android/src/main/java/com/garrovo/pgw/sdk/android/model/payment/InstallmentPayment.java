/*
 * Holds an installment period and, optionally, the card payment it belongs to; its JSON holds only
 * the period under installmentPeriod. Callers set the link to the card payment through
 * setCreditCardPayment, and PaymentParam reads it to pick the card payment for an installment
 * order. Parceling writes the period and the card payment in a form that does not recurse when the
 * two refer to each other.
 */
package com.garrovo.pgw.sdk.android.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;

public final class InstallmentPayment implements Parcelable, JsonParser {

    /**
     * No range is checked; an unset period stays 0, the same value CreditCardPayment sends when no
     * plan is attached.
     */
    private int mPeriod;
    private CreditCardPayment mCreditCardPayment;

    /**
     * Does not set the reverse link on the card payment; PaymentParam.setInstallmentPayment does
     * that through CreditCardPayment.setInstallmentPayment.
     */
    public void setCreditCardPayment(CreditCardPayment creditCardPayment) {
        this.mCreditCardPayment = creditCardPayment;
    }

    @Override
    public String toJson() {
        // Left empty if building the model throws.
        String json = "";

        try {

            JsonModel jsonModel = new JsonModel();
            jsonModel.put("installmentPeriod", mPeriod);

            json = jsonModel.toString();

        } catch (Exception ex) {

        }

        return json;
    }

    @Override
    public Object fromJson(String strJson) {
        return null;
    }

    public InstallmentPayment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int period comes first, then the card payment. The Parcel constructor reads them in
        // this order. A card payment that links back to this plan is written as null, which would
        // otherwise recurse; the card payment's Parcel constructor links it again.
        dest.writeInt(this.mPeriod);
        dest.writeParcelable(mCreditCardPayment != null && mCreditCardPayment.getInstallmentPayment() == this ? null : mCreditCardPayment, flags);
    }

    protected InstallmentPayment(Parcel in) {
        this.mPeriod = in.readInt();
        // Null here when the written card payment pointed back at this plan; CreditCardPayment's
        // Parcel constructor then fills it in after reading this plan.
        this.mCreditCardPayment = in.readParcelable(CreditCardPayment.class.getClassLoader());
    }

    public static final Parcelable.Creator<InstallmentPayment> CREATOR = new Parcelable.Creator<InstallmentPayment>() {
        @Override
        public InstallmentPayment createFromParcel(Parcel source) {
            return new InstallmentPayment(source);
        }

        @Override
        public InstallmentPayment[] newArray(int size) {
            return new InstallmentPayment[size];
        }
    };

    public int getPeriod() {
        return mPeriod;
    }

    public void setPeriod(int period) {
        this.mPeriod = period;
    }

    public CreditCardPayment getCreditCardPayment() {
        return mCreditCardPayment;
    }
}
