/*
 * Holds a postal address of seven string fields that can be filled from a JSON object and passed
 * between Android components as a Parcelable. The static fromJson writes into an instance the
 * caller supplies, so a subclass can populate these inherited private fields. writeToParcel and
 * the Parcel constructor must keep the same field order for a round trip to restore each value.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObject;

class BaseUserAddress implements Parcelable {

    private String address1;
    private String address2;
    private String address3;
    private String city;
    private String state;
    private String postalCode;
    private String countryCode;

    /**
     * Fields are set one by one in declaration order, so if a lookup throws midway, the earlier
     * fields hold the new values and the later ones keep whatever they had before.
     */
    protected static void fromJson(JsonObject jsonObject, BaseUserAddress userAddress) {
        try {
            userAddress.address1 = jsonObject.optString(Constants.JSON_NAME_ADDRESS_1, "");
            userAddress.address2 = jsonObject.optString(Constants.JSON_NAME_ADDRESS_2, "");
            userAddress.address3 = jsonObject.optString(Constants.JSON_NAME_ADDRESS_3, "");
            userAddress.city = jsonObject.optString(Constants.JSON_NAME_CITY, "");
            userAddress.state = jsonObject.optString(Constants.JSON_NAME_STATE, "");
            userAddress.postalCode = jsonObject.optString(Constants.JSON_NAME_POSTAL_CODE, "");
            userAddress.countryCode = jsonObject.optString(Constants.JSON_NAME_COUNTRY_CODE, "");
        } catch (Exception e) {
            // Malformed address data is ignored
        }
    }

    public BaseUserAddress() {

    }

    /**
     * Returns 0 because every field is a plain String and none holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address1);
        dest.writeString(this.address2);
        dest.writeString(this.address3);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.postalCode);
        dest.writeString(this.countryCode);
    }

    protected BaseUserAddress(Parcel in) {
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.address3 = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.postalCode = in.readString();
        this.countryCode = in.readString();
    }

    /**
     * Android's Parcelable mechanism looks up this static field to rebuild instances;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<BaseUserAddress> CREATOR = new Creator<BaseUserAddress>() {
        @Override
        public BaseUserAddress createFromParcel(Parcel source) {
            return new BaseUserAddress(source);
        }

        @Override
        public BaseUserAddress[] newArray(int size) {
            return new BaseUserAddress[size];
        }
    };

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String mAddress1) {
        this.address1 = mAddress1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String mAddress2) {
        this.address2 = mAddress2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String mAddress3) {
        this.address3 = mAddress3;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String mCity) {
        this.city = mCity;
    }

    public String getState() {
        return state;
    }

    public void setState(String mState) {
        this.state = mState;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String mPostalCode) {
        this.postalCode = mPostalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String mCountryCode) {
        this.countryCode = mCountryCode;
    }
}
