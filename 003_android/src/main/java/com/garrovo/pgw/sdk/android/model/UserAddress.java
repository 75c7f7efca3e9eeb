/*
 * Wraps a single billing address read from a JSON object's "billing" member and carries it across
 * Android parcels. Unlike most sibling models it has a setter, so the billing address can be
 * replaced after parsing or unparceling.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * The type User address.
 */
public final class UserAddress implements Parcelable, JsonConvertible {

    private UserBillingAddress userBillingAddress;

    @Override
    public Object decode(String json) {
        // Returns a new object from the static parse, ignoring this instance.
        return parse(json);
    }

    @Override
    public String getDefaultValue() {
        return null;
    }

    /**
     * Parse user address.
     *
     * @param json the json
     * @return the user address
     */
    public static UserAddress parse(String json) {

        UserAddress userAddress = new UserAddress();

        try {
            // A missing "billing" member gives "{}", so an empty UserBillingAddress is stored. An
            // exception instead leaves the field null.
            JsonModel mJsonModel = new JsonModel(json);

            userAddress.userBillingAddress = new UserBillingAddress().
                    parse(mJsonModel.optString("billing", "{}"));

        } catch (Exception ignored) {
        }

        return  userAddress;
    }

    /**
     * Gets user billing address.
     *
     * @return the user billing address
     */
    public UserBillingAddress getUserBillingAddress() {
        return userBillingAddress;
    }

    /**
     * Sets user billing address.
     *
     * @param mUserBillingAddress the m user billing address
     */
    public void setUserBillingAddress(UserBillingAddress mUserBillingAddress) {
        // Replaces the parsed or unparceled address. writeToParcel sends whatever is stored here
        // when it runs, so a change after parceling does not reach the copy already written.
        this.userBillingAddress = mUserBillingAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pairs with readParcelable in the Parcel constructor, which passes UserBillingAddress's
        // class loader so its CREATOR can be found.
        dest.writeParcelable(this.userBillingAddress, flags);
    }

    public UserAddress() {
    }

    protected UserAddress(Parcel in) {
        this.userBillingAddress = in.readParcelable(UserBillingAddress.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserAddress> CREATOR = new Parcelable.Creator<UserAddress>() {
        @Override
        public UserAddress createFromParcel(Parcel source) {
            return new UserAddress(source);
        }

        @Override
        public UserAddress[] newArray(int size) {
            return new UserAddress[size];
        }
    };
}
