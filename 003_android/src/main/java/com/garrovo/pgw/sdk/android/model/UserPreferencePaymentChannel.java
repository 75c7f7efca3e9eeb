/*
 * Describes one payment channel from a user's preferences: a sequence number, a name, category,
 * group and channel codes, and icon and logo URLs. Instances come from JSON through fromJson,
 * which calls the private parse, or from a Parcel through CREATOR. compareTo orders instances by
 * sequenceNo so that UserPreferenceInfo can sort its channel list. The int is written first and
 * the six strings follow in a fixed order, which the Parcel constructor reads back identically.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * User preference payment channel information
 */
public final class UserPreferencePaymentChannel implements Parcelable, JsonConvertible, Comparable {

    private int sequenceNo;
    private String name;
    private String categoryCode;
    private String groupCode;
    private String channelCode;
    private String iconUrl;
    private String logoUrl;

    /**
     * Default constructor.
     */
    public UserPreferencePaymentChannel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(sequenceNo);
        dest.writeString(name);
        dest.writeString(categoryCode);
        dest.writeString(groupCode);
        dest.writeString(channelCode);
        dest.writeString(iconUrl);
        dest.writeString(logoUrl);
    }

    /**
     * Default Parcelable constructor.
     * @param in the Parcel in
     */
    protected UserPreferencePaymentChannel(final Parcel in) {
        // Reading must mirror writeToParcel: the int first, then the six strings in the same
        // order.
        this.sequenceNo = in.readInt();
        this.name = in.readString();
        this.categoryCode = in.readString();
        this.groupCode = in.readString();
        this.channelCode = in.readString();
        this.iconUrl = in.readString();
        this.logoUrl = in.readString();
    }

    public static final Creator<UserPreferencePaymentChannel> CREATOR = new Creator<UserPreferencePaymentChannel>() {
        @Override
        public UserPreferencePaymentChannel createFromParcel(final Parcel in) {
            return new UserPreferencePaymentChannel(in);
        }

        @Override
        public UserPreferencePaymentChannel[] newArray(final int size) {
            return new UserPreferencePaymentChannel[size];
        }
    };

    public int getSequenceNo() {
        return sequenceNo;
    }

    public String getName() {
        return name;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * Being private, this is reached only through fromJson. Keys mirror the field names;
     * sequenceNo defaults to 0 and each string to "". If an exception is thrown partway through,
     * it is swallowed and the later fields keep their constructor values, 0 or null.
     */
    private static UserPreferencePaymentChannel parse(final String jsonRaw) {
        UserPreferencePaymentChannel result = new UserPreferencePaymentChannel();
        try {
            JsonModel json = new JsonModel(jsonRaw);
            result.sequenceNo = json.optInt("sequenceNo", 0);
            result.name = json.optString("name", "");
            result.categoryCode = json.optString("categoryCode", "");
            result.groupCode = json.optString("groupCode", "");
            result.channelCode = json.optString("channelCode", "");
            result.iconUrl = json.optString("iconUrl", "");
            result.logoUrl = json.optString("logoUrl", "");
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

    /**
     * Takes a raw Object and casts it, so comparing with anything other than a
     * UserPreferencePaymentChannel throws ClassCastException. The result is the difference of the
     * sequence numbers: 5 compared with 2 gives 3, which places this channel after the other in an
     * ascending sort. Equal numbers give 0, and Collections.sort, being stable, keeps such
     * channels in their parsed order.
     */
    @Override
    public int compareTo(Object another) {
        UserPreferencePaymentChannel other = (UserPreferencePaymentChannel) another;
        return this.getSequenceNo() - other.getSequenceNo();
    }
}
