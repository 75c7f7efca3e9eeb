/*
 * Carries one card's data and sends it as JSON in which the card number, expiry and security code
 * are not put in directly: toJson hands them to SecurePaySDK and puts only the result under
 * encCardData, beside bank, country, holder name and card token. The SecurePay environment used
 * for that step follows the SDK-wide environment read from PGWSDK.getInstance() on every call, so
 * that singleton must be set up before toJson runs. The class has setters and no getters, so its
 * values leave only through toJson and the Parcel, which writes all eight fields as they are.
 */
package com.garrovo.pgw.sdk.android.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.securepay.APIEnvironment;
import com.garrovo.pgw.sdk.android.securepay.SecurePaySDK;

public final class CardDetail implements Parcelable, JsonParser {

    private String mPan;
    /**
     * Month and year are plain ints with no range check; an unset value stays 0 and is passed to
     * encrypt as 0.
     */
    private int mExpiryMonth;
    private int mExpiryYear;
    private String mSecurityCode;
    private String mBank;
    private String mCountry;
    private String mName;
    private String mCardToken;

    public CardDetail() {

    }

    @Override
    public String toJson() {
        // Returned unchanged only if building the outer JSON throws; an encryption failure alone
        // does not reach this, it only blanks encCardData.
        String json = "";

        try {

            // An encryption failure leaves the card data empty
            String encCardData;
            try {
                // The environment lookup sits inside this inner try, so a failure there also ends
                // as an empty encCardData rather than an empty result.
                SecurePaySDK securePaySDK = new SecurePaySDK(getSecurePayAPIEnvironment());
                encCardData = securePaySDK.encrypt(mPan, mExpiryMonth, mExpiryYear, mSecurityCode);
            } catch (Exception ex) {
                encCardData = "";
            }

            JsonModel jsonModel = new JsonModel();
            jsonModel.put("encCardData", encCardData);
            jsonModel.put("panBank", mBank);
            jsonModel.put("panCountry", mCountry);
            jsonModel.put("cardholderName", mName);
            jsonModel.put("cardToken", mCardToken);

            json = jsonModel.toString();

        } catch (Exception ex) {

        }

        return json;
    }

    // Maps the SDK environment to the SecurePay environment; anything but sandbox is production
    private APIEnvironment getSecurePayAPIEnvironment() {

        // Each branch calls getInstance() again and compares with equals on the SDK enum; if
        // getAPIEnvironment() returned null, the call on it would throw, and toJson's inner catch
        // would turn that into empty card data.
        if (PGWSDK.getInstance().getAPIEnvironment().equals(com.garrovo.pgw.sdk.android.enums.APIEnvironment.SANDBOX)) {
            return APIEnvironment.SANDBOX;
        } else if (PGWSDK.getInstance().getAPIEnvironment().equals(com.garrovo.pgw.sdk.android.enums.APIEnvironment.PRODUCTION_INDONESIA) ||
                PGWSDK.getInstance().getAPIEnvironment().equals(com.garrovo.pgw.sdk.android.enums.APIEnvironment.PRODUCTION)) {
            return APIEnvironment.PRODUCTION;
        }

        return APIEnvironment.PRODUCTION;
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
        // Strings and ints must be read back in exactly this sequence by the Parcel constructor;
        // for example, moving writeInt(mExpiryMonth) after the security code would make readInt
        // consume string data.
        dest.writeString(this.mPan);
        dest.writeInt(this.mExpiryMonth);
        dest.writeInt(this.mExpiryYear);
        dest.writeString(this.mSecurityCode);
        dest.writeString(this.mBank);
        dest.writeString(this.mCountry);
        dest.writeString(this.mName);
        dest.writeString(this.mCardToken);
    }

    protected CardDetail(Parcel in) {
        this.mPan = in.readString();
        this.mExpiryMonth = in.readInt();
        this.mExpiryYear = in.readInt();
        this.mSecurityCode = in.readString();
        this.mBank = in.readString();
        this.mCountry = in.readString();
        this.mName = in.readString();
        this.mCardToken = in.readString();
    }

    /**
     * Android uses this static field to recreate instances from a Parcel; newArray only allocates.
     */
    public static final Parcelable.Creator<CardDetail> CREATOR = new Parcelable.Creator<CardDetail>() {
        @Override
        public CardDetail createFromParcel(Parcel source) {
            return new CardDetail(source);
        }

        @Override
        public CardDetail[] newArray(int size) {
            return new CardDetail[size];
        }
    };

    /**
     * Setters only store; nothing is checked or encrypted until toJson.
     */
    public void setPan(String pan) {
        this.mPan = pan;
    }

    public void setExpiryMonth(int expiryMonth) {
        this.mExpiryMonth = expiryMonth;
    }

    public void setExpiryYear(int expiryYear) {
        this.mExpiryYear = expiryYear;
    }

    public void setSecurityCode(String securityCode) {
        this.mSecurityCode = securityCode;
    }

    public void setBank(String bank) {
        this.mBank = bank;
    }

    public void setCountry(String country) {
        this.mCountry = country;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setCardToken(String cardToken) {
        this.mCardToken = cardToken;
    }
}
