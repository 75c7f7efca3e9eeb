/*
 * Package-private base for exchange-rate models. populate copies the active flag and terms text
 * from a parsed JsonModel into an existing instance. The Parcelable methods write and read those
 * two fields so subclasses can chain to them through super. A subclass needs its own CREATOR to be
 * rebuilt as its own type.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonModel;

class BaseExchangeRate
        implements Parcelable {

    /**
     * Subclass fromJson methods call this after constructing the object; populate never creates an
     * instance itself. If reading active throws, terms is left unset.
     */
    protected static void populate(JsonModel json, BaseExchangeRate exchangeRate) {
        try {
            exchangeRate.active = json.optBoolean("active", false);
            exchangeRate.terms = json.optString("terms", "");
        } catch(Exception e) {
        }
    }

    private boolean active;
    private String terms;


    public BaseExchangeRate() {}

    public String getTerms()
    {

        return terms;
    }


    // Implements Parcelable --------------------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // active travels as a single byte, 1 for true and 0 for false, and the Parcel constructor
        // reads any non-zero byte as true.
        out.writeByte((byte)(active ? 1 : 0));
        out.writeString(terms);
    }

    protected BaseExchangeRate(Parcel in) {
        active = in.readByte() != 0;
        terms = in.readString();
    }

    public static final Creator<BaseExchangeRate> CREATOR = new Creator<BaseExchangeRate>() {
        @Override
        public BaseExchangeRate createFromParcel(Parcel in) {
            return new BaseExchangeRate(in);
        }

        @Override
        public BaseExchangeRate[] newArray(int size) {
            return new BaseExchangeRate[size];
        }
    };
}
