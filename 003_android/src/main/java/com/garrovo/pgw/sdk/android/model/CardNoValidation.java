/*
 * Card-number rules read from JSON: a list of prefixes, a regex string and a luhn flag. fromJson
 * is an instance method here, so CommonValidation creates a throwaway instance just to call it.
 * parseJson routes JsonConvertible parsing through the same method. The Parcelable half writes and
 * reads the three values in a shared order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.util.JsonUtils;

import java.util.ArrayList;

public final class CardNoValidation
        implements Parcelable, JsonConvertible {

    /**
     * Builds and returns a new object rather than filling the receiver.
     */
    public CardNoValidation fromJson(String jsonString) {
        new JsonUtils();
        CardNoValidation cardNoValidation = new CardNoValidation();

        try {
            JsonModel json = new JsonModel(jsonString);
            cardNoValidation.prefixes = JsonUtils.parseStringList(json.optJSONArray("prefixes"), prefixes);
            cardNoValidation.regex = json.optString("regex", "");
            // Unlike the other fields, luhn falls back to true, so a JSON object without that key
            // yields luhn true. A parse failure in the JsonModel constructor leaves it at the Java
            // default, false.
            cardNoValidation.luhn = json.optBoolean("luhn", true);
        } catch(Exception e) {
        }

        return cardNoValidation;
    }

    private ArrayList<String> prefixes;
    private String regex;
    private boolean luhn;

    public CardNoValidation() {}

    public ArrayList<String> getPrefixes()
    {

        return prefixes;
    }

    public String getRegex()
    {

        return regex;
    }

    public boolean isLuhn()
    {

        return luhn;
    }


    // Implements Parcelable --------------------------------------------------

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeStringList and createStringArrayList are a matching pair, so the list comes back as
        // an ArrayList. The list must stay first, ahead of regex and the luhn byte, to match the
        // constructor.
        out.writeStringList(prefixes);
        out.writeString(regex);
        out.writeByte((byte)(luhn ? 1 : 0));
    }

    protected CardNoValidation(Parcel in) {
        prefixes = in.createStringArrayList();
        regex = in.readString();
        luhn = in.readByte() != 0;
    }

    public static final Creator<CardNoValidation> CREATOR = new Creator<CardNoValidation>() {
        public CardNoValidation createFromParcel(Parcel in) {
            return new CardNoValidation(in);
        }

        public CardNoValidation[] newArray(int size) {
            return new CardNoValidation[size];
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
}
