/*
 * Holds the payer, card, installment and billing values for one payment, and turns them into a
 * JSON request body or an Android Parcel. toJson first asks SecurePaySDK for a token built from
 * the card number, expiry month and year, security code and pin, picking sandbox or production
 * from the PGWSDK settings. It then writes that token and the other fields into a JsonModel, so
 * those five card values never appear in the JSON itself. writeToParcel and the Parcel constructor
 * move all 24 fields in one fixed order, so the two must change together.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.securepay.APIEnvironment;
import com.garrovo.pgw.sdk.android.securepay.SecurePaySDK;

public final class PaymentData implements Parcelable, JsonConvertible {

    private String name;
    private String email;
    private String mobileNo;
    private String accountNo;
    private String cardNo;
    /**
     * Expiry month and year are plain ints that default to 0 when unset, and they go unchanged
     * into the token call and the Parcel.
     */
    private int expiryMonth;
    private int expiryYear;
    private String securityCode;
    private String pin;
    private String bank;
    private String country;
    /**
     * Sent as cardTokenize in the JSON, and written to a Parcel as one byte: 1 for true and 0 for
     * false.
     */
    private boolean tokenize;
    private String installmentInterestType;
    private int installmentPeriod;
    private String token;
    private String qrType;
    private String fxRateId;
    private String billingAddress1;
    private String billingAddress2;
    private String billingAddress3;
    private String billingCity;
    private String billingState;
    private String billingPostalCode;
    private String billingCountryCode;
    /**
     * Rebuilds instances from a Parcel through the protected constructor. Android looks this field
     * up by name, so it must stay public, static and named CREATOR.
     */
    public final static Parcelable.Creator<PaymentData> CREATOR = new Creator<PaymentData>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PaymentData createFromParcel(Parcel in) {
            return new PaymentData(in);
        }

        public PaymentData[] newArray(int size) {
            return (new PaymentData[size]);
        }

    };

    /**
     * Returns the JSON body for this payment, or an empty string if building it throws, so the
     * empty string is the only sign of a failure.
     */
    @Override
    public String toJson() {
        String json = "";
        try {

            // Stays empty if anything in the token call throws, including the environment lookup;
            // the rest of the JSON is still built with an empty securePayToken.
            String securePayToken = "";
            try {
                securePayToken = new SecurePaySDK(this.getSecurePayAPIEnvironment()).getSecurePayToken(this.cardNo, this.expiryMonth,
                        this.expiryYear, this.securityCode, this.pin);
            } catch (Exception e) {}

            JsonModel jm = new JsonModel();
            jm.put("name", this.name);
            jm.put("email", this.email);
            jm.put("mobileNo", this.mobileNo);
            jm.put("accountNo", this.accountNo);
            jm.put("securePayToken", securePayToken);
            // Several keys differ from the field names: bank goes out as cardBank, country as
            // cardCountry, tokenize as cardTokenize, installmentInterestType as interestType and
            // fxRateId as fxRateID. Renaming a field therefore leaves the wire name alone, but
            // editing these strings changes it.
            jm.put("cardBank", this.bank);
            jm.put("cardCountry", this.country);
            jm.put("cardTokenize", this.tokenize);
            jm.put("interestType", this.installmentInterestType);
            jm.put("installmentPeriod", this.installmentPeriod);
            jm.put("token", this.token);
            jm.put("qrType", this.qrType);
            jm.put("fxRateID", this.fxRateId);
            jm.put("billingAddress1", this.billingAddress1);
            jm.put("billingAddress2", this.billingAddress2);
            jm.put("billingAddress3", this.billingAddress3);
            jm.put("billingCity", this.billingCity);
            jm.put("billingState", this.billingState);
            jm.put("billingPostalCode", this.billingPostalCode);
            jm.put("billingCountryCode", this.billingCountryCode);

            // Reached only if every put succeeded; a throw before this line leaves json as the
            // empty string set above.
            json = jm.toString();

        } catch (Exception e) { }
        return json;
    }

    /**
     * Maps the SDK-wide environment setting onto the SecurePay enum of the same simple name.
     * Sandbox gives SANDBOX and every other value gives PRODUCTION, so any new setting other than
     * Sandbox would target production.
     */
    private APIEnvironment getSecurePayAPIEnvironment() {
        // The fully qualified enum is the SDK settings type, while the imported APIEnvironment is
        // SecurePay's, so the two must not be merged into one import.
        if (PGWSDK.getInstance().getPGWSDKParams().getAPIEnvironment().equals(com.garrovo.pgw.sdk.android.enums.APIEnvironment.Sandbox)) {
            return APIEnvironment.SANDBOX;
        }
        return APIEnvironment.PRODUCTION;
    }

    /**
     * Always returns null; this type is only written out through toJson and the Parcel.
     */
    @Override
    public Object fromJson(String json) {
        return null;
    }

    public PaymentData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, and the Parcel constructor reads them back by
     * position. Adding, removing or reordering a field here without the same change there shifts
     * every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.mobileNo);
        dest.writeString(this.accountNo);
        dest.writeString(this.cardNo);
        dest.writeInt(this.expiryMonth);
        dest.writeInt(this.expiryYear);
        dest.writeString(this.securityCode);
        dest.writeString(this.pin);
        dest.writeString(this.bank);
        dest.writeString(this.country);
        // Booleans are stored as a byte, true as 1 and false as 0; the constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.tokenize ? (byte)1 : (byte)0);
        dest.writeString(this.installmentInterestType);
        dest.writeInt(this.installmentPeriod);
        dest.writeString(this.token);
        dest.writeString(this.qrType);
        dest.writeString(this.fxRateId);
        dest.writeString(this.billingAddress1);
        dest.writeString(this.billingAddress2);
        dest.writeString(this.billingAddress3);
        dest.writeString(this.billingCity);
        dest.writeString(this.billingState);
        dest.writeString(this.billingPostalCode);
        dest.writeString(this.billingCountryCode);
    }

    /**
     * Called only through CREATOR. It must read exactly the types and order that writeToParcel
     * wrote, for example two ints for expiryMonth and expiryYear between cardNo and securityCode.
     */
    protected PaymentData(Parcel in) {
        this.name = in.readString();
        this.email = in.readString();
        this.mobileNo = in.readString();
        this.accountNo = in.readString();
        this.cardNo = in.readString();
        this.expiryMonth = in.readInt();
        this.expiryYear = in.readInt();
        this.securityCode = in.readString();
        this.pin = in.readString();
        this.bank = in.readString();
        this.country = in.readString();
        this.tokenize = in.readByte() != 0;
        this.installmentInterestType = in.readString();
        this.installmentPeriod = in.readInt();
        this.token = in.readString();
        this.qrType = in.readString();
        this.fxRateId = in.readString();
        this.billingAddress1 = in.readString();
        this.billingAddress2 = in.readString();
        this.billingAddress3 = in.readString();
        this.billingCity = in.readString();
        this.billingState = in.readString();
        this.billingPostalCode = in.readString();
        this.billingCountryCode = in.readString();
    }

    /**
     * The getters and setters below do no checks, so null strings and any int, such as a month of
     * 13, are stored as given and passed on to toJson and the Parcel.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(int expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public int getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(int expiryYear) {
        this.expiryYear = expiryYear;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setTokenize(boolean tokenize) {
        this.tokenize = tokenize;
    }

    public String getInstallmentInterestType() {
        return installmentInterestType;
    }

    public void setInstallmentInterestType(String installmentInterestType) {
        this.installmentInterestType = installmentInterestType;
    }

    public int getInstallmentPeriod() {
        return installmentPeriod;
    }

    public void setInstallmentPeriod(int installmentPeriod) {
        this.installmentPeriod = installmentPeriod;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * These accessor names use QR and FX in capitals, while the fields use qrType and fxRateId and
     * the JSON key is fxRateID, so search for both spellings when tracing these values.
     */
    public String getQRType() {
        return qrType;
    }

    public void setQRType(String qrType) {
        this.qrType = qrType;
    }

    public String getFXRateId() {
        return fxRateId;
    }

    public void setFXRateId(String fxRateId) {
        this.fxRateId = fxRateId;
    }

    public String getBillingAddress1() {
        return billingAddress1;
    }

    public void setBillingAddress1(String billingAddress1) {
        this.billingAddress1 = billingAddress1;
    }

    public String getBillingAddress2() {
        return billingAddress2;
    }

    public void setBillingAddress2(String billingAddress2) {
        this.billingAddress2 = billingAddress2;
    }

    public String getBillingAddress3() {
        return billingAddress3;
    }

    public void setBillingAddress3(String billingAddress3) {
        this.billingAddress3 = billingAddress3;
    }

    public String getBillingCity() {
        return billingCity;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public String getBillingState() {
        return billingState;
    }

    public void setBillingState(String billingState) {
        this.billingState = billingState;
    }

    public String getBillingPostalCode() {
        return billingPostalCode;
    }

    public void setBillingPostalCode(String billingPostalCode) {
        this.billingPostalCode = billingPostalCode;
    }

    public String getBillingCountryCode() {
        return billingCountryCode;
    }

    public void setBillingCountryCode(String billingCountryCode) {
        this.billingCountryCode = billingCountryCode;
    }
}
