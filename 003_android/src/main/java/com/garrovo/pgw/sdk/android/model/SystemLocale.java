/*
 * Holds one locale entry made of code, name and icon URL strings, filled either from JSON or from
 * a Parcel. Its parse is private, so outside code reaches it only through decode.
 * SystemInitialization rebuilds lists of these entries through CREATOR.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * The type System locale.
 */
public final class SystemLocale implements Parcelable, JsonConvertible {

    private String code;
    private String name;
    private String iconUrl;

    @Override
    public Object decode(String json) {
        // Returns a new SystemLocale built from json; the receiver's fields are left untouched.
        return parse(json);
    }

    @Override
    public String getDefaultValue() {
        return null;
    }

    private static SystemLocale parse(String json) {
        SystemLocale systemLocale = new SystemLocale();
        try {
            // Each key falls back to "" when absent. An exception here or in a later line leaves
            // the remaining fields null on the returned object.
            JsonModel mJsonModel = new JsonModel(json);
            systemLocale.code = mJsonModel.optString("code", "");
            systemLocale.name = mJsonModel.optString("name", "");
            systemLocale.iconUrl = mJsonModel.optString("iconUrl", "");
        } catch (Exception ignored) {
        }
        return systemLocale;
    }

    /**
     * Gets code.
     *
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets icon url.
     *
     * @return the icon url
     */
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as code, name, iconUrl, which matches the read order in the Parcel constructor;
        // changing one side alone shifts every value.
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
    }

    public SystemLocale() {
    }

    protected SystemLocale(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.iconUrl = in.readString();
    }

    /**
     * SystemInitialization's createTypedArrayList uses this creator to rebuild each list element.
     */
    public static final Parcelable.Creator<SystemLocale> CREATOR = new Parcelable.Creator<SystemLocale>() {
        @Override
        public SystemLocale createFromParcel(Parcel source) {
            return new SystemLocale(source);
        }

        @Override
        public SystemLocale[] newArray(int size) {
            return new SystemLocale[size];
        }
    };
}
