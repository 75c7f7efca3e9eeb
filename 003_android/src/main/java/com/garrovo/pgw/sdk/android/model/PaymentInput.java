package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * Model class which contains information required related payment operation.
 */
public final class PaymentInput implements Parcelable, JsonConvertible {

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

    public final static Creator<PaymentInput> CREATOR = new Creator<PaymentInput>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PaymentInput createFromParcel(Parcel in) {
            return new PaymentInput(in);
        }

        public PaymentInput[] newArray(int size) {
            return (new PaymentInput[size]);
        }

    };

    @Override
    public String toJson() {
        // Always returns null, because this model is only built from JSON or a parcel.
        return null;
    }

    @Override
    public Object fromJson(String json) {
        // Delegates to the static parser. The state of this instance is neither used nor changed.
        return PaymentInput.parseJson(json);
    }

    /**
     * Any key missing from the JSON gets the value "I", not "" or null, unlike the other models in
     * this package. An emptiness check will therefore not treat missing fields as empty. If the
     * JSON cannot be read at all, every field stays null. If reading fails part way, the fields
     * assigned before the failure keep their values and the later ones stay null.
     */
    public static PaymentInput parseJson(String json) {
        PaymentInput pi = new PaymentInput();
        try {
            JsonModel jm = new JsonModel(json);

            pi.name = jm.optString("name", "I");
            pi.email = jm.optString("email", "I");
            pi.mobileNo = jm.optString("mobileNo", "I");
            pi.cardNo = jm.optString("cardNo", "I");
            // The expiry is one string here, while PaymentData keeps the month and year as
            // separate ints.
            pi.expiryDate = jm.optString("expiryDate", "I");
            pi.securityCode = jm.optString("securityCode", "I");
            pi.pin = jm.optString("pin", "I");
            pi.token = jm.optString("token", "I");
            pi.accountNo = jm.optString("accountNo", "I");
            pi.billingAddress1 = jm.optString("billingAddress1", "I");
            pi.billingAddress2 = jm.optString("billingAddress2", "I");
            pi.billingAddress3 = jm.optString("billingAddress3", "I");
            pi.billingCity = jm.optString("billingCity", "I");
            pi.billingState = jm.optString("billingState", "I");
            pi.billingPostalCode = jm.optString("billingPostalCode", "I");
            pi.billingCountryCode = jm.optString("billingCountryCode", "I");

            return pi;
        } catch (Exception e) {
            return pi;
        }
    }

    public PaymentInput() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 16 strings in a fixed order. This order must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
    }

    /**
     * Reads in exactly the order writeToParcel writes. Any new field must be added at the same
     * position in both methods.
     */
    protected PaymentInput(Parcel in) {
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
    }

    /**
     * Returns a String object representing payer's name.
     *
     * @return String representation of payer's name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Returns a String object representing payer's email.
     *
     * @return String representation of payer's email.
     */
    public String getEmail() {
        return this.email;
    }

    /**
     * Returns a String object representing payer's mobile no.
     *
     * @return String representation of payer's mobile no.
     */
    public String getMobileNo() {
        return this.mobileNo;
    }

    /**
     * Returns a String object representing payment card no.
     *
     * @return String representation of payment card no.
     */
    public String getCardNo() {
        return this.cardNo;
    }

    /**
     * Returns a String object representing payment card's expiry date.
     *
     * @return String representation of payment card's expiry date.
     */
    public String getExpiryDate() {
        return this.expiryDate;
    }

    /**
     * Returns a String object representing payment's security code.
     *
     * @return String representation of payment's security code.
     */
    public String getSecurityCode() {
        return this.securityCode;
    }

    /**
     * Returns a String object representing payment secure pin.
     *
     * @return String representation of payment secure pin.
     */
    public String getPin() {
        return this.pin;
    }

    /**
     * Returns a String object representing payment token.
     *
     * @return String representation of payment token.
     */
    public String getToken() {
        return this.token;
    }

    /**
     * Returns a String object representing payer's account no.
     *
     * @return String representation of payer's account no.
     */
    public String getAccountNo() {
        return this.accountNo;
    }

    /**
     * Returns a String object representing payer's billing address 1.
     *
     * @return String representation of payer's billing address 1.
     */
    public String getBillingAddress1() {
        return this.billingAddress1;
    }

    /**
     * Returns a String object representing payer's billing address 2.
     *
     * @return String representation of payer's billing address 2.
     */
    public String getBillingAddress2() {
        return this.billingAddress2;
    }

    /**
     * Returns a String object representing payer's billing address 3.
     *
     * @return String representation of payer's billing address 3.
     */
    public String getBillingAddress3() {
        return this.billingAddress3;
    }

    /**
     * Returns a String object representing payer's billing city.
     *
     * @return String representation of payer's billing city.
     */
    public String getBillingCity() {
        return this.billingCity;
    }

    /**
     * Returns a String object representing payer's billing state.
     *
     * @return String representation of payer's billing state.
     */
    public String getBillingState() {
        return this.billingState;
    }

    /**
     * Returns a String object representing payer's billing postal code.
     *
     * @return String representation of payer's billing postal code.
     */
    public String getBillingPostalCode() {
        return this.billingPostalCode;
    }

    /**
     * Returns a String object representing payer's billing country code.
     *
     * @return String representation of payer's billing country code.
     */
    public String getBillingCountryCode() {
        return this.billingCountryCode;
    }
}
