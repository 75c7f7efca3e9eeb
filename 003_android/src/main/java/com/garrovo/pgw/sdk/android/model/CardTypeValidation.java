/*
 * One card type's matching rules parsed from JSON: a sequence number, a name, a prefix list, a
 * regex string and an icon URL. Instances compare by sequence number, and CommonValidation relies
 * on that when it sorts its card types. parseJson calls the private fromJson on the receiver and
 * returns a separate new instance. The Parcelable methods carry all five fields in a shared order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.util.JsonUtils;

import java.util.ArrayList;

public final class CardTypeValidation
        implements Parcelable, JsonConvertible, Comparable {

    private int sequenceNo;
    private String name;
    private ArrayList<String> prefixes;
    private String regex;
    private String iconUrl;

    public CardTypeValidation() {}

    public int getSequenceNo()
    {

        return sequenceNo;
    }

    public String getName()
    {

        return name;
    }

    public ArrayList<String> getPrefixes()
    {

        return prefixes;
    }

    public String getRegex()
    {

        return regex;
    }

    public String getIconUrl()
    {

        return iconUrl;
    }


    // Implements Parcelable --------------------------------------------------

    @Override
    public int describeContents() { return 0; }

    /**
     * The order (int, string, string list, string, string) must match the constructor. The list
     * uses writeStringList so createStringArrayList can read it back as an ArrayList.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(sequenceNo);
        out.writeString(name);
        out.writeStringList(prefixes);
        out.writeString(regex);
        out.writeString(iconUrl);
    }

    protected CardTypeValidation(Parcel in) {
        sequenceNo = in.readInt();
        name = in.readString();
        prefixes = in.createStringArrayList();
        regex = in.readString();
        iconUrl = in.readString();
    }

    public static final Creator<CardTypeValidation> CREATOR = new Creator<CardTypeValidation>() {
        public CardTypeValidation createFromParcel(Parcel in) {
            return new CardTypeValidation(in);
        }

        public CardTypeValidation[] newArray(int size) {
            return new CardTypeValidation[size];
        }
    };

    // Implements JsonConvertible ---------------------------------------------
    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public Object parseJson(String jsonString) {
        return fromJson(jsonString);
    }

    // helpers ----------------------------------------------------------------

    private CardTypeValidation fromJson(String jsonString) {
        new JsonUtils();

        // A parse failure in the JsonModel constructor leaves sequenceNo at 0 and every other
        // field null, and such an object still sorts as sequence 0.
        CardTypeValidation cardTypeValidation = new CardTypeValidation();

        try {
            JsonModel json = new JsonModel(jsonString);
            cardTypeValidation.sequenceNo = json.optInt("sequenceNo", 0);
            cardTypeValidation.name = json.optString("name", "");
            cardTypeValidation.prefixes = JsonUtils.parseStringList(json.optJSONArray("prefixes"), prefixes);
            cardTypeValidation.regex = json.optString("regex", "");
            cardTypeValidation.iconUrl = json.optString("iconUrl", "");
        } catch(Exception e) {
        }

        return cardTypeValidation;
    }

    @Override
    public int compareTo(Object another) {
        // Sorts ascending by sequence number through subtraction. For sequences 3 and 1 the result
        // is 2, which is positive, so the type with 3 sorts after the one with 1. The cast means
        // only CardTypeValidation objects can be compared; any other argument throws
        // ClassCastException.
        return getSequenceNo() - ((CardTypeValidation)another).getSequenceNo();
    }
}
