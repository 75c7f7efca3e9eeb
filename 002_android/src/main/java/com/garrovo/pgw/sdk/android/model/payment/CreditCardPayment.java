/*
 * Wraps a CardDetail with the payer's contact details, a store-card flag and an optional
 * installment plan, and renders them as one JSON object with the card nested inside. Attaching a
 * plan through setInstallmentPayment is what switches the payment to an installment one, and no
 * setter switches it back. The plan and this payment can point at each other; the Parcel code
 * carries that two-way link without looping, since the plan drops its back-link when written and
 * this class's Parcel constructor restores it.
 */
package com.garrovo.pgw.sdk.android.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;

public final class CreditCardPayment implements Parcelable, JsonParser {

    //Common
    private CardDetail mCardDetails;
    private String mEmail;
    private String mMobileNumber;
    private boolean mStoreCard;

    //IPP
    private boolean mInstallmentTransaction = false;
    private InstallmentPayment mInstallmentPayment;

    /**
     * Kept private so outside code must use the constructor that takes a CardDetail, though that
     * argument may still be null.
     */
    private CreditCardPayment() {
    }

    public CreditCardPayment(CardDetail mCardDetail) {
        this.mCardDetails = mCardDetail;
    }

    public void setInstallmentPayment(InstallmentPayment mInstallmentPayment) {
        // The flag is set before anything looks at the plan, so passing null still marks this as
        // an installment payment; the plan's own back-link is not set here.
        mInstallmentTransaction = true;
        this.mInstallmentPayment = mInstallmentPayment;
    }

    @Override
    public String toJson() {
        String json = "";

        try {

            JsonModel jsonModel = new JsonModel();
            jsonModel.put("cardDetails", new JsonModel(mCardDetails).build());
            jsonModel.put("storeCard", mStoreCard);
            jsonModel.put("cardholderEmail", mEmail);
            jsonModel.put("mobileNo", mMobileNumber);
            jsonModel.put("ippTransaction", mInstallmentTransaction);
            // With no plan the period falls back to 0; for example, after
            // setInstallmentPayment(null) the JSON carries ippTransaction true and
            // installmentPeriod 0.
            jsonModel.put("installmentPeriod", mInstallmentPayment != null ? mInstallmentPayment.getPeriod() : 0);

            json = jsonModel.toString();

        } catch (Exception ex) {

        }

        return json;
    }

    @Override
    public Object fromJson(String strJson) {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested parcelables are written with their class name and read back with the matching
        // class loader; the order of these six writes is the Parcel format.
        dest.writeParcelable(this.mCardDetails, flags);
        dest.writeString(this.mEmail);
        dest.writeString(this.mMobileNumber);
        // Booleans travel as one byte, 1 for true and 0 for false; reading treats any non-zero
        // byte as true.
        dest.writeByte(this.mStoreCard ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mInstallmentTransaction ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mInstallmentPayment, flags);
    }

    protected CreditCardPayment(Parcel in) {
        this.mCardDetails = in.readParcelable(CardDetail.class.getClassLoader());
        this.mEmail = in.readString();
        this.mMobileNumber = in.readString();
        this.mStoreCard = in.readByte() != 0;
        this.mInstallmentTransaction = in.readByte() != 0;
        this.mInstallmentPayment = in.readParcelable(InstallmentPayment.class.getClassLoader());
        // The plan comes back with a null card payment because InstallmentPayment.writeToParcel
        // drops a link that points back here; this restores it so the plan's
        // getCreditCardPayment() returns this object again. A plan that was linked to a different
        // card payment keeps that one.
        if (mInstallmentPayment != null && mInstallmentPayment.getCreditCardPayment() == null) {
            mInstallmentPayment.setCreditCardPayment(this);
        }
    }

    public static final Parcelable.Creator<CreditCardPayment> CREATOR = new Parcelable.Creator<CreditCardPayment>() {
        @Override
        public CreditCardPayment createFromParcel(Parcel source) {
            return new CreditCardPayment(source);
        }

        @Override
        public CreditCardPayment[] newArray(int size) {
            return new CreditCardPayment[size];
        }
    };

    public void setCardDetails(CardDetail cardDetails) {
        this.mCardDetails = cardDetails;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mMobileNumber = mobileNumber;
    }

    public void setStoreCard(boolean storeCard) {
        this.mStoreCard = storeCard;
    }

    public boolean isInstallmentTransaction() {
        return this.mInstallmentTransaction;
    }

    public InstallmentPayment getInstallmentPayment() {
        return mInstallmentPayment;
    }
}
