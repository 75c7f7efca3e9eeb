/*
 * Combines a UserPreference with a list of UserPreferencePaymentChannel entries ordered by
 * sequence number. parse reads the "preference" member through UserPreference.parse and the
 * "paymentChannels" array through JsonUtils.parseObjectList, then sorts the list with the
 * channels' compareTo. fromJson delegates to parse. The Parcel path writes the preference as a
 * nested Parcelable and then the channels as a typed list, and reads them back in that same order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * User preference
 */
public final class UserPreferenceInfo implements Parcelable, JsonConvertible {

    /**
     * User preference
     */
    private UserPreference preference;

    /**
     * The list of {@link UserPreferencePaymentChannel}
     */
    private ArrayList<UserPreferencePaymentChannel> channels;

    /**
     * Default constructor.
     */
    public UserPreferenceInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(preference, flags);
        // writeTypedList writes the list's size and then each element; the Parcel constructor's
        // createTypedArrayList reads that layout back.
        dest.writeTypedList(channels);
    }

    /**
     * Default Parcelable constructor.
     * @param in the Parcel in
     */
    protected UserPreferenceInfo(final Parcel in) {
        this.preference = in.readParcelable(UserPreference.class.getClassLoader());
        // The element CREATOR is required here to rebuild each channel written by writeTypedList.
        this.channels = in.createTypedArrayList(UserPreferencePaymentChannel.CREATOR);
    }

    public static final Creator<UserPreferenceInfo> CREATOR = new Creator<UserPreferenceInfo>() {
        @Override
        public UserPreferenceInfo createFromParcel(final Parcel in) {
            return new UserPreferenceInfo(in);
        }

        @Override
        public UserPreferenceInfo[] newArray(final int size) {
            return new UserPreferenceInfo[size];
        }
    };

    public UserPreference getPreference() {
        return preference;
    }

    public ArrayList<UserPreferencePaymentChannel> getChannels() {
        return channels;
    }

    /**
     * This is an instance method, but it builds and returns a new object rather than filling this
     * one.
     */
    public UserPreferenceInfo parse(final String jsonRaw) {
        new JsonUtils();
        UserPreferenceInfo result = new UserPreferenceInfo();
        try {
            JsonModel json = new JsonModel(jsonRaw);
            new UserPreference();
            result.preference = UserPreference.parse(json.optString("preference", "{}"));
            result.channels = JsonUtils.parseObjectList(json.optJSONArray("paymentChannels"), channels, UserPreferencePaymentChannel.class);
            // The sort uses compareTo, so channels come out in ascending sequenceNo; for example,
            // numbers 3, 1, 2 become 1, 2, 3. If the list parsing or the sort throws, the
            // exception is swallowed and the preference parsed above is kept.
            Collections.sort(result.channels);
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
