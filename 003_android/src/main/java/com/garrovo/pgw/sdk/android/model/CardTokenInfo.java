/*
 * Saved-card token details parsed from JSON into eight string fields and carried through a Parcel.
 * Unlike most sibling models, fromJson is private here. The only way in from JSON is parseJson on
 * the JsonConvertible interface, which returns a new instance rather than filling the receiver.
 * The Parcel constructor rebuilds the fields in the same order writeToParcel emits them.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class CardTokenInfo
        implements Parcelable, JsonConvertible {

    private static CardTokenInfo fromJson(String jsonString) {
        CardTokenInfo cardTokenInfo = new CardTokenInfo();

        // A malformed string leaves every field null, while a valid object missing some keys gives
        // those fields the "" fallback. Callers may therefore see either null or an empty string
        // for an absent value.
        try {
            JsonModel json = new JsonModel(jsonString);
            cardTokenInfo.token = json.optString("token", "");
            cardTokenInfo.cardNo = json.optString("cardNo", "");
            cardTokenInfo.expiryDate = json.optString("expiryDate", "");
            cardTokenInfo.name = json.optString("name", "");
            cardTokenInfo.email = json.optString("email", "");
            cardTokenInfo.status = json.optString("status", "");
            cardTokenInfo.iconUrl = json.optString("iconUrl", "");
            cardTokenInfo.logoUrl = json.optString("logoUrl", "");
        } catch(Exception e) {
        }

        return cardTokenInfo;
    }

    private String token, cardNo, expiryDate, name, email, status, iconUrl, logoUrl;


    public CardTokenInfo() {}

    public String getToken()
    {

        return token;
    }

    public String getCardNo()
    {

        return cardNo;
    }

    public String getExpiryDate()
    {

        return expiryDate;
    }

    public String getName()
    {

        return name;
    }

    public String getEmail()
    {

        return email;
    }

    public String getStatus()
    {

        return status;
    }

    public String getIconUrl()
    {

        return iconUrl;
    }

    public String getLogoUrl()
    {

        return logoUrl;
    }


    // Implements Parcelable --------------------------------------------------

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Eight strings are written back to back with no field markers, and the constructor must
        // read them in exactly this order. Adding a field means adding it at the same position on
        // both sides.
        out.writeString(token);
        out.writeString(cardNo);
        out.writeString(expiryDate);
        out.writeString(name);
        out.writeString(email);
        out.writeString(status);
        out.writeString(iconUrl);
        out.writeString(logoUrl);
    }

    protected CardTokenInfo(Parcel in) {
        token = in.readString();
        cardNo = in.readString();
        expiryDate = in.readString();
        name = in.readString();
        email = in.readString();
        status = in.readString();
        iconUrl = in.readString();
        logoUrl = in.readString();
    }

    public static final Creator<CardTokenInfo> CREATOR = new Creator<CardTokenInfo>() {
        public CardTokenInfo createFromParcel(Parcel in) {
            return new CardTokenInfo(in);
        }

        public CardTokenInfo[] newArray(int size) {
            return new CardTokenInfo[size];
        }
    };

    // Implements JsonConvertible ---------------------------------------------
    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public Object parseJson(String jsonString) {
        // A static call to the private factory; none of the receiver's own fields are assigned.
        return CardTokenInfo.fromJson(jsonString);
    }
}
