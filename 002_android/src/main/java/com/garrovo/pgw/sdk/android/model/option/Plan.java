package com.garrovo.pgw.sdk.android.model.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * <p>
 * Plan object.
 * </p>
 * <p>
 * This object used for hold installment plan detail.
 * </p>
 */
public final class Plan implements Parcelable, JsonParser {

    /**
     * Property map<br>
     *
     * <ul>
     *      <li>mPeriod = period</li>
     *      <li>mInterestType = interestType</li>
     *      <li>mInterestRate = interestRate</li>
     *      <li>mMonthlyAmount = monthlyAmount</li>
     *      <li>mMonthlyInterest = monthlyInterest</li>
     *      <li>mCurrencyCode = currencyCode</li>
     *      <li>mLabel = label</li>
     * </ul>
     *
     */

    private int mPeriod;
    private String mInterestType;
    private double mInterestRate;
    private double mMonthlyAmount;
    private double mMonthlyInterest;
    private String mCurrencyCode;
    private String mLabel;

    /**
     * Returns a json string.
     *
     * @return a json string.
     */
    @Override
    public String toJson() {
        return null;
    }

    /**
     * Returns the {@link Plan} from json.
     *
     * @param jsonString installment plan json string.
     * @return the {@link Plan} from json.
     */
    @Override
    public Object fromJson(String jsonString) {
        // A new instance is returned and the receiver is untouched. The result is never null.
        Plan object = new Plan();
        // If parsing throws, the fields not yet read keep Java defaults: 0, 0.0 or null.
        try {
            JsonModel json = new JsonModel(jsonString);
            // An absent period reads as 0, the same as an explicit 0 in the JSON.
            object.mPeriod = json.optInt("period", 0);
            object.mInterestType = json.optString("interestType", "");
            // Rate and amounts are held as doubles. An absent key gives 0.0, so a zero rate and a
            // missing rate look the same.
            object.mInterestRate = json.optDouble("interestRate", 0);
            object.mMonthlyAmount = json.optDouble("monthlyAmount", 0);
            object.mMonthlyInterest = json.optDouble("monthlyInterest", 0);
            object.mCurrencyCode = json.optString("currencyCode", "");
            object.mLabel = json.optString("label", "");
        } catch (Exception e) {}
        return object;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Types as well as order must match the constructor: int, String, double, double, double,
        // String, String. Reading a double where an int was written misaligns every later field.
        dest.writeInt(this.mPeriod);
        dest.writeString(this.mInterestType);
        dest.writeDouble(this.mInterestRate);
        dest.writeDouble(this.mMonthlyAmount);
        dest.writeDouble(this.mMonthlyInterest);
        dest.writeString(this.mCurrencyCode);
        dest.writeString(this.mLabel);
    }

    public Plan() {
    }

    protected Plan(Parcel in) {
        // Must read in exactly the order writeToParcel writes.
        this.mPeriod = in.readInt();
        this.mInterestType = in.readString();
        this.mInterestRate = in.readDouble();
        this.mMonthlyAmount = in.readDouble();
        this.mMonthlyInterest = in.readDouble();
        this.mCurrencyCode = in.readString();
        this.mLabel = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<Plan> CREATOR = new Parcelable.Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel source) {
            return new Plan(source);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    /**
     * Returns the installment period.
     *
     * @return the installment period.
     */
    public int getPeriod() {
        return mPeriod;
    }

    /**
     * Returns the installment interest type.
     *
     * @return the installment interest type.
     */
    public String getInterestType() {
        return mInterestType;
    }

    /**
     * Returns the installment interest rate.
     *
     * @return the installment interest rate.
     */
    public double getInterestRate() {
        return mInterestRate;
    }

    /**
     * Returns the installment monthly amount.
     *
     * @return the installment monthly amount.
     */
    public double getMonthlyAmount() {
        return mMonthlyAmount;
    }

    /**
     * Returns the installment monthly interest.
     *
     * @return the installment monthly interest.
     */
    public double getMonthlyInterest() {
        return mMonthlyInterest;
    }

    /**
     * Returns the installment currency code.
     *
     * @return the installment currency code.
     */
    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    /**
     * Returns the installment label.
     *
     * @return the installment label.
     */
    public String getLabel() {
        return mLabel;
    }
}
