/*
 * Holds a user's address, filled either from a JSON string through parse or fromJson, or from a
 * Parcel through CREATOR. parse reads the "address" member as text and hands it to
 * UserAddress.parse. writeToParcel and the Parcel constructor move that one nested Parcelable, so
 * the two must keep matching steps if a field is ever added.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * User information
 */
public final class UserInfo implements Parcelable, JsonConvertible {

    /**
     * User address
     */
    private UserAddress address;

    /**
     * Default constructor.
     */
    public UserInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The flags are passed on so the nested address is written under the same Parcelable write
        // flags as this object.
        dest.writeParcelable(address, flags);
    }

    /**
     * Default Parcelable constructor.
     * @param in the Parcel in
     */
    protected UserInfo(final Parcel in) {
        // The UserAddress class loader is needed so the nested Parcelable's creator can be found
        // when the Parcel is read back.
        this.address = in.readParcelable(UserAddress.class.getClassLoader());
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(final Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(final int size) {
            return new UserInfo[size];
        }
    };

    public UserAddress getUserAddress() {
        return address;
    }

    /**
     * The result is always a new non-null instance: if the JsonModel constructor or the nested
     * parse throws, the exception is swallowed and the address stays null.
     */
    public static UserInfo parse(final String jsonRaw) {
        UserInfo result = new UserInfo();
        try {
            JsonModel json = new JsonModel(jsonRaw);
            new UserAddress();
            // A missing "address" key is read with the default "{}", so UserAddress.parse is
            // handed an empty object text rather than an empty string.
            result.address = UserAddress.parse(json.optString("address", "{}"));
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
