package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * The type User billing address.
 */
public final class UserBillingAddress implements Parcelable, JsonConvertible {

    /**
     * Unlike most models here, every field has a setter, so an instance can be filled by hand
     * instead of from JSON. Fields that are never set stay null.
     */
    private String address1;
    private String address2;
    private String address3;
    private String city;
    private String state;
    private String postalCode;
    private String countryCode;

    @Override
    public Object decode(String json) {
        return parse(json);
    }

    @Override
    public String getDefaultValue() {
        return null;
    }

    /**
     * Parse user billing address.
     *
     * @param json the json
     * @return the user billing address
     */
    public static UserBillingAddress parse(String json) {
        UserBillingAddress userBillingAddress = new UserBillingAddress();
        try {
            // Keys match the field names, and absent keys give "". If JsonModel rejects the text,
            // all seven fields stay null.
            JsonModel mJsonModel = new JsonModel(json);
            userBillingAddress.address1 = mJsonModel.optString("address1", "");
            userBillingAddress.address2 = mJsonModel.optString("address2", "");
            userBillingAddress.address3 = mJsonModel.optString("address3", "");
            userBillingAddress.city = mJsonModel.optString("city", "");
            userBillingAddress.state = mJsonModel.optString("state", "");
            userBillingAddress.postalCode = mJsonModel.optString("postalCode", "");
            userBillingAddress.countryCode = mJsonModel.optString("countryCode", "");
        }  catch (Exception ignored) {
        }
        return userBillingAddress;
    }

    /**
     * Gets address 1.
     *
     * @return the address 1
     */
    public String getAddress1() {
        return address1;
    }

    /**
     * Sets address 1.
     *
     * @param mAddress1 the m address 1
     */
    public void setAddress1(String mAddress1) {
        // The setters store their argument with no check, so null or "" passes through to the
        // Parcel unchanged.
        this.address1 = mAddress1;
    }

    /**
     * Gets address 2.
     *
     * @return the address 2
     */
    public String getAddress2() {
        return address2;
    }

    /**
     * Sets address 2.
     *
     * @param mAddress2 the m address 2
     */
    public void setAddress2(String mAddress2) {
        this.address2 = mAddress2;
    }

    /**
     * Gets address 3.
     *
     * @return the address 3
     */
    public String getAddress3() {
        return address3;
    }

    /**
     * Sets address 3.
     *
     * @param mAddress3 the m address 3
     */
    public void setAddress3(String mAddress3) {
        this.address3 = mAddress3;
    }

    /**
     * Gets city.
     *
     * @return the city
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets city.
     *
     * @param mCity the m city
     */
    public void setCity(String mCity) {
        this.city = mCity;
    }

    /**
     * Gets state.
     *
     * @return the state
     */
    public String getState() {
        return state;
    }

    /**
     * Sets state.
     *
     * @param mState the m state
     */
    public void setState(String mState) {
        this.state = mState;
    }

    /**
     * Gets postal code.
     *
     * @return the postal code
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Sets postal code.
     *
     * @param mPostalCode the m postal code
     */
    public void setPostalCode(String mPostalCode) {
        this.postalCode = mPostalCode;
    }

    /**
     * Gets country code.
     *
     * @return the country code
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Sets country code.
     *
     * @param mCountryCode the m country code
     */
    public void setCountryCode(String mCountryCode) {
        this.countryCode = mCountryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven strings in a fixed order. The Parcel constructor reads them in the same order, so
        // a new field must go in at the same position in both.
        dest.writeString(this.address1);
        dest.writeString(this.address2);
        dest.writeString(this.address3);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.postalCode);
        dest.writeString(this.countryCode);
    }

    public UserBillingAddress() {
    }

    protected UserBillingAddress(Parcel in) {
        // A null written by writeString reads back as null.
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.address3 = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.postalCode = in.readString();
        this.countryCode = in.readString();
    }

    public static final Parcelable.Creator<UserBillingAddress> CREATOR = new Parcelable.Creator<UserBillingAddress>() {
        @Override
        public UserBillingAddress createFromParcel(Parcel source) {
            return new UserBillingAddress(source);
        }

        @Override
        public UserBillingAddress[] newArray(int size) {
            return new UserBillingAddress[size];
        }
    };
}
