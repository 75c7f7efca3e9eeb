package com.garrovo.pgw.sdk.android.model.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.helper.JsonHelper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.json.JsonModel;

import java.util.ArrayList;

/**
 * <p>
 * CreditCardOptionDetail object.
 * </p>
 * <p>
 * This object used for hold credit card payment method detail.
 * </p>
 */
public final class CreditCardOptionDetail implements Parcelable, JsonParser {
    /**
     * Property map<br>
     *
     * <ul>
     *      <li>mBins = bins</li>
     *      <li>mCardTypes = cardTypes</li>
     * </ul>
     *
     */
    private ArrayList<String> mBins;
    private ArrayList<CardType> mCardTypes;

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
     * Returns the {@link CreditCardOptionDetail} from json.
     *
     * @param jsonString credit card payment method option json string.
     * @return the {@link CreditCardOptionDetail} from json.
     */
    @Override
    public Object fromJson(String jsonString) {
        /*
        Property map
        bins --> mBins
        cardTypes --> mCardTypes
         */

        JsonHelper jsonHelper = new JsonHelper();
        // A new instance is returned and the receiver is untouched. The result is never null.
        CreditCardOptionDetail object = new CreditCardOptionDetail();
        // Bins are read before card types, so a throw while reading bins leaves card types null as
        // well.
        try {
            JsonModel json = new JsonModel(jsonString);
            object.mBins = jsonHelper.parseJSONStringArray(json.optJSONArray("bins"), mBins);
            // Each element of "cardTypes" is built as a CardType.
            object.mCardTypes = jsonHelper.parseJSONArray(json.optJSONArray("cardTypes"), mCardTypes, CardType.class);
        } catch (Exception e) {}
        return object;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each CardType through its own writeToParcel, so CardType's field
        // layout is part of this parcel's layout.
        dest.writeStringList(this.mBins);
        dest.writeTypedList(this.mCardTypes);
    }

    public CreditCardOptionDetail() {
    }

    protected CreditCardOptionDetail(Parcel in) {
        this.mBins = in.createStringArrayList();
        // Must stay paired with writeTypedList and CardType.CREATOR. A null list reads back as
        // null.
        this.mCardTypes = in.createTypedArrayList(CardType.CREATOR);
    }

    public static final Parcelable.Creator<CreditCardOptionDetail> CREATOR = new Parcelable.Creator<CreditCardOptionDetail>() {
        @Override
        public CreditCardOptionDetail createFromParcel(Parcel source) {
            return new CreditCardOptionDetail(source);
        }

        @Override
        public CreditCardOptionDetail[] newArray(int size) {
            return new CreditCardOptionDetail[size];
        }
    };

    /**
     * Returns the card bins.
     *
     * @return the card bins.
     */
    public ArrayList<String> getBins() {
        return mBins;
    }

    /**
     * Returns the card types.
     *
     * @return the card types.
     */
    public ArrayList<CardType> getCardTypes() {
        return mCardTypes;
    }
}
