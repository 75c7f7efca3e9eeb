/*
 * Models a recurring-charge record parsed from JSON: a string amount, two integer counters and two
 * date strings, all carried across Android parcels. The static parse reads each key with a
 * fallback, so an absent key gives "" or 0. A parse failure leaves the later fields at Java
 * defaults, null or 0. Writing to and reading from a Parcel follow one fixed field order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * The type Recurring info.
 */
public final class RecurringInfo implements Parcelable, JsonConvertible {

    private String amount;
    private int interval;
    private int count;
    private String chargeNextDate;
    private String chargeOnDate;

    @Override
    public Object decode(String json) {
        // Delegates to the static parse; this receiver's fields are neither read nor filled.
        return parse(json);
    }

    @Override
    public String getDefaultValue() {
        return null;
    }

    /**
     * Parse recurring info.
     *
     * @param json the json
     * @return the recurring info
     */
    public static RecurringInfo parse(String json) {
        RecurringInfo recurringInfo = new RecurringInfo();

        try {
            // If this constructor or an opt call throws, the catch below swallows it. Strings not
            // yet assigned stay null and ints stay 0, so a caller can see null here, unlike the ""
            // given for a missing key.
            JsonModel mJsonModel = new JsonModel(json);
            recurringInfo.amount = mJsonModel.optString("amount", "");
            // A missing "interval" or "count" yields 0, which a caller cannot tell apart from an
            // explicit 0 in the JSON.
            recurringInfo.interval = mJsonModel.optInt("interval", 0);
            recurringInfo.count = mJsonModel.optInt("count", 0);
            recurringInfo.chargeNextDate = mJsonModel.optString("chargeNextDate", "");
            recurringInfo.chargeOnDate = mJsonModel.optString("chargeOnDate", "");

        } catch (Exception ignored) {
        }

        return recurringInfo;
    }

    /**
     * Gets amount.
     *
     * @return the amount
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Gets interval.
     *
     * @return the interval
     */
    public int getInterval() {
        return interval;
    }

    /**
     * Gets count.
     *
     * @return the count
     */
    public int getCount() {
        return count;
    }

    /**
     * Gets charge next date.
     *
     * @return the charge next date
     */
    public String getChargeNextDate() {
        return chargeNextDate;
    }

    /**
     * Gets charge on date.
     *
     * @return the charge on date
     */
    public String getChargeOnDate() {
        return chargeOnDate;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is amount, interval, count, chargeNextDate, chargeOnDate, and the Parcel
        // constructor must read in exactly this order, since a Parcel keeps no field names. For
        // example, swapping the interval and count lines in only one of the two methods would
        // exchange their values on the receiving side.
        dest.writeString(this.amount);
        dest.writeInt(this.interval);
        dest.writeInt(this.count);
        dest.writeString(this.chargeNextDate);
        dest.writeString(this.chargeOnDate);
    }

    public RecurringInfo() {
    }

    protected RecurringInfo(Parcel in) {
        this.amount = in.readString();
        this.interval = in.readInt();
        this.count = in.readInt();
        this.chargeNextDate = in.readString();
        this.chargeOnDate = in.readString();
    }

    public static final Parcelable.Creator<RecurringInfo> CREATOR = new Parcelable.Creator<RecurringInfo>() {
        @Override
        public RecurringInfo createFromParcel(Parcel source) {
            return new RecurringInfo(source);
        }

        @Override
        public RecurringInfo[] newArray(int size) {
            return new RecurringInfo[size];
        }
    };
}
