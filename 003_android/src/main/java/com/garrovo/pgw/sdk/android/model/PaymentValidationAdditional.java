/*
 * Holds two nested validation objects, read from a JSON object's "cardNo" and "amount" members,
 * and carries them across Android parcels. The static parse builds a fresh instance each time, and
 * decode forwards to it, so the receiver's own state never affects the result. writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * The type Payment validation additional.
 */
public final class PaymentValidationAdditional implements Parcelable, JsonConvertible {

    private CardNoValidation cardNo;
    private AmountValidation amount;

    @Override
    public Object decode(String json) {
        // Ignores this instance and returns a new object built by the static parse.
        return parse(json);
    }

    @Override
    public String getDefaultValue() {
        return null;
    }

    /**
     * Parse payment validation additional.
     *
     * @param json the json
     * @return the payment validation additional
     */
    public static PaymentValidationAdditional parse(String json) {
        PaymentValidationAdditional additional = new PaymentValidationAdditional();
        try {
            // An exception here or in either nested parse is swallowed. Fields not yet assigned
            // stay null, and the half-filled object is still returned.
            JsonModel mJsonModel = new JsonModel(json);
            // A missing "cardNo" member falls back to "{}", so the nested parser gets an empty
            // object rather than an empty string. The same holds for "amount" below.
            additional.cardNo = new CardNoValidation().parse(mJsonModel.optString("cardNo", "{}"));
            additional.amount = new AmountValidation().parse(mJsonModel.optString("amount", "{}"));
        }  catch (Exception ignored) {
        }
        return additional;
    }

    /**
     * Gets card no.
     *
     * @return the card no
     */
    public CardNoValidation getCardNo() {
        return cardNo;
    }

    /**
     * Gets amount.
     *
     * @return the amount
     */
    public AmountValidation getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as cardNo then amount; the Parcel constructor reads in this same order.
        dest.writeParcelable(this.cardNo, flags);
        dest.writeParcelable(this.amount, flags);
    }

    public PaymentValidationAdditional() {
    }

    protected PaymentValidationAdditional(Parcel in) {
        this.cardNo = in.readParcelable(CardNoValidation.class.getClassLoader());
        this.amount = in.readParcelable(AmountValidation.class.getClassLoader());
    }

    public static final Parcelable.Creator<PaymentValidationAdditional> CREATOR = new Parcelable.Creator<PaymentValidationAdditional>() {
        @Override
        public PaymentValidationAdditional createFromParcel(Parcel source) {
            return new PaymentValidationAdditional(source);
        }

        @Override
        public PaymentValidationAdditional[] newArray(int size) {
            return new PaymentValidationAdditional[size];
        }
    };
}
