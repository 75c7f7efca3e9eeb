package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * The type Payment validation.
 */
public final class PaymentValidation implements Parcelable, JsonConvertible {

    /**
     * Every String field below is read in parse from the JSON key of the same name. A new field
     * needs an entry in parse, writeToParcel and the Parcel constructor, at the same position in
     * the last two.
     */
    private String name;
    private String email;
    private String mobileNo;
    private String cardNo;
    private String expiryDate;
    private String securityCode;
    private String pin;
    private String token;
    private String accountNo;
    private String billingAddress1;
    private String billingAddress2;
    private String billingAddress3;
    private String billingCity;
    private String billingState;
    private String billingPostalCode;
    private String billingCountryCode;

    private PaymentValidationAdditional additional;

    /**
     * Forwards to the static fromJson, so this instance's state is ignored and a new object is
     * always returned.
     */
    @Override
    public Object parse(String json) {
        return fromJson(json);
    }

    @Override
    public String toJson() {
        return null;
    }

    /**
     * Parse payment validation.
     *
     * @param json the json
     * @return the payment validation
     */
    public static PaymentValidation fromJson(String json) {
        // The result is created before parsing so that unreadable JSON still yields a non-null
        // object. If JsonModel throws, every field stays null. A failure part-way leaves the
        // earlier fields set and the later ones null.
        PaymentValidation paymentValidation = new PaymentValidation();
        try {
            JsonModel mJsonModel = new JsonModel(json);

            // A missing key gives "" rather than null, so after a complete parse no String field
            // is null.
            paymentValidation.name = mJsonModel.optString("name", "");
            paymentValidation.email = mJsonModel.optString("email", "");
            paymentValidation.mobileNo = mJsonModel.optString("mobileNo", "");
            paymentValidation.cardNo = mJsonModel.optString("cardNo", "");
            paymentValidation.expiryDate = mJsonModel.optString("expiryDate", "");
            paymentValidation.securityCode = mJsonModel.optString("securityCode", "");
            paymentValidation.pin = mJsonModel.optString("pin", "");
            paymentValidation.token = mJsonModel.optString("token", "");
            paymentValidation.accountNo = mJsonModel.optString("accountNo", "");
            paymentValidation.billingAddress1 = mJsonModel.optString("billingAddress1", "");
            paymentValidation.billingAddress2 = mJsonModel.optString("billingAddress2", "");
            paymentValidation.billingAddress3 = mJsonModel.optString("billingAddress3", "");
            paymentValidation.billingCity = mJsonModel.optString("billingCity", "");
            paymentValidation.billingState = mJsonModel.optString("billingState", "");
            paymentValidation.billingPostalCode = mJsonModel.optString("billingPostalCode", "");
            paymentValidation.billingCountryCode = mJsonModel.optString("billingCountryCode", "");


            // parse is static, so the new instance only serves as the call target. The "{}"
            // default hands an empty object to the nested parse, so an absent "additional" still
            // yields an object.
            paymentValidation.additional = new PaymentValidationAdditional().
                    parse(mJsonModel.optString("additional", "{}"));
        }  catch (Exception ignored) {
        }
        return paymentValidation;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets email.
     *
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Gets mobile no.
     *
     * @return the mobile no
     */
    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * Gets card no.
     *
     * @return the card no
     */
    public String getCardNo() {
        return cardNo;
    }

    /**
     * Gets expiry date.
     *
     * @return the expiry date
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * Gets security code.
     *
     * @return the security code
     */
    public String getSecurityCode() {
        return securityCode;
    }

    /**
     * Gets pin.
     *
     * @return the pin
     */
    public String getPin() {
        return pin;
    }

    /**
     * Gets token.
     *
     * @return the token
     */
    public String getToken() {
        return token;
    }

    /**
     * Gets account no.
     *
     * @return the account no
     */
    public String getAccountNo() {
        return accountNo;
    }

    /**
     * Gets billing address 1.
     *
     * @return the billing address 1
     */
    public String getBillingAddress1() {
        return billingAddress1;
    }

    /**
     * Gets billing address 2.
     *
     * @return the billing address 2
     */
    public String getBillingAddress2() {
        return billingAddress2;
    }

    /**
     * Gets billing address 3.
     *
     * @return the billing address 3
     */
    public String getBillingAddress3() {
        return billingAddress3;
    }

    /**
     * Gets billing city.
     *
     * @return the billing city
     */
    public String getBillingCity() {
        return billingCity;
    }

    /**
     * Gets billing state.
     *
     * @return the billing state
     */
    public String getBillingState() {
        return billingState;
    }

    /**
     * Gets billing postal code.
     *
     * @return the billing postal code
     */
    public String getBillingPostalCode() {
        return billingPostalCode;
    }

    /**
     * Gets billing country code.
     *
     * @return the billing country code
     */
    public String getBillingCountryCode() {
        return billingCountryCode;
    }

    /**
     * Gets additional.
     *
     * @return the additional
     */
    public PaymentValidationAdditional getAdditional() {
        return additional;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly. Parcel
        // values carry no names, so a swap silently moves values between fields.
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.mobileNo);
        dest.writeString(this.cardNo);
        dest.writeString(this.expiryDate);
        dest.writeString(this.securityCode);
        dest.writeString(this.pin);
        dest.writeString(this.token);
        dest.writeString(this.accountNo);
        dest.writeString(this.billingAddress1);
        dest.writeString(this.billingAddress2);
        dest.writeString(this.billingAddress3);
        dest.writeString(this.billingCity);
        dest.writeString(this.billingState);
        dest.writeString(this.billingPostalCode);
        dest.writeString(this.billingCountryCode);
        // A null additional is written as a null marker and read back as null.
        dest.writeParcelable(this.additional, flags);
    }

    public PaymentValidation() {
    }

    /**
     * Reads in the order writeToParcel wrote. Fields that were never set, as on an object from the
     * no-arg constructor, come back null, not "".
     */
    protected PaymentValidation(Parcel in) {
        this.name = in.readString();
        this.email = in.readString();
        this.mobileNo = in.readString();
        this.cardNo = in.readString();
        this.expiryDate = in.readString();
        this.securityCode = in.readString();
        this.pin = in.readString();
        this.token = in.readString();
        this.accountNo = in.readString();
        this.billingAddress1 = in.readString();
        this.billingAddress2 = in.readString();
        this.billingAddress3 = in.readString();
        this.billingCity = in.readString();
        this.billingState = in.readString();
        this.billingPostalCode = in.readString();
        this.billingCountryCode = in.readString();
        // The nested class's own loader is passed so that its creator can be found when
        // unparcelling.
        this.additional = in.readParcelable(PaymentValidationAdditional.class.getClassLoader());
    }

    public static final Parcelable.Creator<PaymentValidation> CREATOR = new Parcelable.Creator<PaymentValidation>() {
        @Override
        public PaymentValidation createFromParcel(Parcel source) {
            return new PaymentValidation(source);
        }

        @Override
        public PaymentValidation[] newArray(int size) {
            return new PaymentValidation[size];
        }
    };
}
