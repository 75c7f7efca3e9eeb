package com.garrovo.pgw.sdk.android.model.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.helper.JsonHelper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.json.JsonModel;

import java.util.ArrayList;

/**
 * <p>
 * CardType object.
 * </p>
 * <p>
 * This object used for hold card type detail.
 * </p>
 */
public final class CardType implements Parcelable, JsonParser {
    /**
     * Property map<br>
     *
     * <ul>
     *      <li>mCode = code</li>
     *      <li>mName = name</li>
     *      <li>mIconUrl = iconUrl</li>
     *      <li>mPrefixes = prefixes</li>
     *      <li>mMinLength = minLength</li>
     *      <li>mMaxLength = maxLength</li>
     * </ul>
     *
     */

    private String mCode;
    private String mName;
    private String mIconUrl;
    private ArrayList<String> mPrefixes;
    private int mMinLength;
    private int mMaxLength;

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
     * Returns the {@link CardType} from json.
     *
     * @param jsonString card type json string.
     * @return the {@link CardType} from json.
     */
    @Override
    public Object fromJson(String jsonString) {
        JsonHelper jsonHelper = new JsonHelper();
        // Builds and returns a new instance, so the receiver is left unchanged and the result is
        // never null, even for unparseable input.
        CardType object = new CardType();

        // Any exception is swallowed. Fields set before the failure are kept and the rest stay
        // null or 0, so invalid JSON yields an all-default object.
        try {
           JsonModel json = new JsonModel(jsonString);
           object.mCode = json.optString("code", "");
           object.mName = json.optString("name", "");
           object.mIconUrl = json.optString("iconUrl", "");
           object.mPrefixes = jsonHelper.parseJSONStringArray(json.optJSONArray("prefixes"), mPrefixes);
           // An absent length key reads as 0, which cannot be told apart from an explicit 0 in the
           // JSON.
           object.mMinLength = json.optInt("minLength", 0);
           object.mMaxLength = json.optInt("maxLength", 0);
        } catch (Exception e) {}
        return object;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor exactly. Reordering or retyping either
        // side shifts every later field.
        dest.writeString(this.mCode);
        dest.writeString(this.mName);
        dest.writeString(this.mIconUrl);
        dest.writeStringList(this.mPrefixes);
        dest.writeInt(this.mMinLength);
        dest.writeInt(this.mMaxLength);
    }

    public CardType() {
    }

    protected CardType(Parcel in) {
        this.mCode = in.readString();
        this.mName = in.readString();
        this.mIconUrl = in.readString();
        // A null prefix list written by writeStringList reads back as null, not as an empty list.
        this.mPrefixes = in.createStringArrayList();
        this.mMinLength = in.readInt();
        this.mMaxLength = in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<CardType> CREATOR = new Parcelable.Creator<CardType>() {
        @Override
        public CardType createFromParcel(Parcel source) {
            return new CardType(source);
        }

        @Override
        public CardType[] newArray(int size) {
            return new CardType[size];
        }
    };

    /**
     * Returns the card type code.
     *
     * @return the card type code.
     */
    public String getCode() {
        return mCode;
    }

    /**
     * Returns the card type name.
     *
     * @return the card type name.
     */
    public String getName() {
        return mName;
    }

    /**
     * Returns the card type image url.
     *
     * @return the card type image url.
     */
    public String getIconUrl() {
        return mIconUrl;
    }

    /**
     * Returns the card type prefixes.
     *
     * @return the card type prefixes.
     */
    public ArrayList<String> getPrefixes() {
        return mPrefixes;
    }

    /**
     * Returns the card min length.
     *
     * @return the card min length.
     */
    public int getMinLength() {
        return mMinLength;
    }

    /**
     * Returns the card max length.
     *
     * @return the card max length.
     */
    public int getMaxLength() {
        return mMaxLength;
    }
}
