/*
 * Holds a numeric min and max pair read from JSON and carries it through a Parcel as two doubles.
 * fromJson and the Parcel constructor are the only places the fields are set, and parseJson hands
 * the same parsing to JsonConvertible callers.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class AmountValidation
        implements Parcelable, JsonConvertible {

    public static AmountValidation fromJson(String jsonString) {
        AmountValidation amountValidation = new AmountValidation();

        // A malformed string makes the JsonModel constructor throw and the exception is swallowed,
        // so both bounds stay 0.0. A caller cannot tell that apart from a genuine
        // {"min":0,"max":0}.
        try {
            JsonModel json = new JsonModel(jsonString);
            amountValidation.min = json.optDouble("min", 0);
            amountValidation.max = json.optDouble("max", 0);
        } catch(Exception e) {
        }

        return amountValidation;
    }

    private double min, max;

    public AmountValidation() {}

    public double getMin()
    {

        return min;
    }

    public double getMax()
    {

        return max;
    }


    // Implements Parcelable --------------------------------------------------

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order, min then max, must match the reads in the Parcel constructor. Since
        // both values are doubles, swapping either side would not fail but would silently exchange
        // the bounds.
        out.writeDouble(min);
        out.writeDouble(max);
    }

    protected AmountValidation(Parcel in) {
        min = in.readDouble();
        max = in.readDouble();
    }

    public static final Creator<AmountValidation> CREATOR = new Creator<AmountValidation>() {
        public AmountValidation createFromParcel(Parcel in) {
            return new AmountValidation(in);
        }

        public AmountValidation[] newArray(int size) {
            return new AmountValidation[size];
        }
    };

    // Implements JsonConvertible ---------------------------------------------
    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public Object parseJson(String jsonString) {
        return AmountValidation.fromJson(jsonString);
    }
}
