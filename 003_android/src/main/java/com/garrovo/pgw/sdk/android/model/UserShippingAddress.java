/*
 * Shipping address built on BaseUserAddress, which holds all the fields. This class adds JSON
 * parsing and Parcelable support, and each step hands off to the base: fromJson gives the parsed
 * JsonObject to the two-argument fromJson, and Parcel reading and writing call super.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;

/**
 * User Shipping Address
 */
public final class UserShippingAddress extends BaseUserAddress implements Parcelable, JsonConvertible {

    public UserShippingAddress() {
    }

    /**
     * Used by Android to recreate a UserShippingAddress from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Creator<UserShippingAddress> CREATOR = new Creator<UserShippingAddress>() {
        @Override
        public UserShippingAddress createFromParcel(Parcel in) {
            return new UserShippingAddress(in);
        }

        @Override
        public UserShippingAddress[] newArray(int size) {
            return new UserShippingAddress[size];
        }
    };

    public static UserShippingAddress fromJson(String json) {
        UserShippingAddress billingAddress = new UserShippingAddress();

        try {
            JsonObject data = new JsonObject(json);

            // The two-argument fromJson fills the fields of billingAddress from data.
            fromJson(data, billingAddress);

        } catch (Exception e) {
            // Malformed JSON leaves the remaining fields unset
        }

        return billingAddress;
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public Object parse(String json) {
        return fromJson(json);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel layout comes wholly from the base class, so any field added here must be
        // written after this call and read after super(in), in the same order.
        super.writeToParcel(dest, flags);
    }

    protected UserShippingAddress(Parcel in) {
        super(in);
    }
}
