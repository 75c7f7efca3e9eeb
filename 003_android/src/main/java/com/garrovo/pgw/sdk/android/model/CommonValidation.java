/*
 * Groups card validation rules parsed from JSON: one CardNoValidation for the card number and a
 * list of CardTypeValidation entries sorted by sequence number. fromJson builds both parts from
 * the nested JSON. The Parcelable half writes the single child as a Parcelable and the list as a
 * typed list.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;

public final class CommonValidation
        implements Parcelable, JsonConvertible {

    public CommonValidation fromJson(String jsonString) {
        new JsonUtils();
        CommonValidation commonValidation = new CommonValidation();

        try {
            JsonModel json = new JsonModel(jsonString);
            // The cardNo value is fetched with optString, using "{}" for a missing key, and handed
            // to CardNoValidation.fromJson. Because this step runs first, a later failure in the
            // card-type step still leaves cardNo set.
            commonValidation.cardNo = new CardNoValidation()
                    .fromJson(json.optString("cardNo", "{}"));
            commonValidation.cardTypes = JsonUtils.parseObjectList(json.optJSONArray("cardTypes"), cardTypes, CardTypeValidation.class);
            // Sorting uses CardTypeValidation.compareTo, so the entries end up in ascending
            // sequenceNo order; an exception here is swallowed by the catch below.
            Collections.sort(commonValidation.cardTypes);
        } catch(Exception e) {
        }

        return commonValidation;
    }

    private CardNoValidation cardNo;
    private ArrayList<CardTypeValidation> cardTypes;


    public CommonValidation() {}

    public CardNoValidation getCardNo()
    {
        return cardNo;
    }

    public ArrayList<CardTypeValidation> getCardTypes()
    {
        return cardTypes;
    }


    // Implements Parcelable --------------------------------------------------

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable records the class name so readParcelable can find the class with the
        // given class loader. writeTypedList stores no type, which is why the constructor must
        // pass CardTypeValidation.CREATOR. The two values must be read back in this order.
        out.writeParcelable(cardNo, flags);
        out.writeTypedList(cardTypes);
    }

    protected CommonValidation(Parcel in) {
        cardNo = in.readParcelable(CardNoValidation.class.getClassLoader());
        cardTypes = in.createTypedArrayList(CardTypeValidation.CREATOR);
    }

    public static final Creator<CommonValidation> CREATOR = new Creator<CommonValidation>() {
        public CommonValidation createFromParcel(Parcel in) {
            return new CommonValidation(in);
        }

        public CommonValidation[] newArray(int size) {
            return new CommonValidation[size];
        }
    };

    // Implements JsonConvertible ---------------------------------------------
    @Override
    public String getLabel() { return null; }

    @Override
    public Object parseJson(String jsonString) { return fromJson(jsonString); }
}
