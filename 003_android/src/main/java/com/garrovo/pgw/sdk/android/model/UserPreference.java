/*
 * Carries a user's name, contact and regional settings as seven strings. parse builds an instance
 * from raw JSON, reading each field under the key of the same name, and fromJson delegates to it.
 * writeToParcel and the Parcel constructor move the same seven strings. Because a Parcel is read
 * by position, the write order must match the read order exactly, and a new field has to be added
 * at the same place in both.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * User preference information
 */
public final class UserPreference implements Parcelable, JsonConvertible {

    private String name;
    private String email;
    private String mobileNo;
    private String mobileNoPrefix;
    private String locale;
    private String currencyCode;
    private String countryCode;

    /**
     * Default constructor.
     */
    public UserPreference() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(mobileNo);
        dest.writeString(mobileNoPrefix);
        dest.writeString(locale);
        dest.writeString(currencyCode);
        dest.writeString(countryCode);
    }

    /**
     * Default Parcelable constructor.
     * @param in the Parcel in
     */
    protected UserPreference(final Parcel in) {
        // Reads mirror writeToParcel one for one; since every field is a String, swapping two
        // lines would not fail but would silently swap their values.
        this.name = in.readString();
        this.email = in.readString();
        this.mobileNo = in.readString();
        this.mobileNoPrefix = in.readString();
        this.locale = in.readString();
        this.currencyCode = in.readString();
        this.countryCode = in.readString();
    }

    public static final Creator<UserPreference> CREATOR = new Creator<UserPreference>() {
        @Override
        public UserPreference createFromParcel(final Parcel in) {
            return new UserPreference(in);
        }

        @Override
        public UserPreference[] newArray(final int size) {
            return new UserPreference[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getMobileNoPrefix() {
        return mobileNoPrefix;
    }

    public String getLocale() {
        return locale;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Each key is read with "" as its default value. If the JsonModel constructor or a read
     * throws, the exception is swallowed and the fields not yet reached stay null. For example, a
     * failure while reading "locale" leaves name, email, mobileNo and mobileNoPrefix set, and
     * locale, currencyCode and countryCode null.
     */
    public static UserPreference parse(final String jsonRaw) {
        UserPreference result = new UserPreference();
        try {
            JsonModel json = new JsonModel(jsonRaw);
            result.name = json.optString("name", "");
            result.email = json.optString("email", "");
            result.mobileNo = json.optString("mobileNo", "");
            result.mobileNoPrefix = json.optString("mobileNoPrefix", "");
            result.locale = json.optString("locale", "");
            result.currencyCode = json.optString("currencyCode", "");
            result.countryCode = json.optString("countryCode", "");
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public Object fromJson(String jsonString) {
        return parse(jsonString);
    }
}
