/*
 * Parses a JSON object's "locale" array into a list of SystemLocale entries and carries that list
 * across Android parcels as a typed list. Unlike most sibling models, its parse is an instance
 * method, so decode and other callers need an instance, yet the result is always a new object.
 * Parceling writes only the list, and rebuilding relies on SystemLocale.CREATOR.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.util.JsonUtils;

import java.util.ArrayList;

/**
 * The type System initialization.
 */
public final class SystemInitialization implements Parcelable,
        JsonConvertible {

    private ArrayList<SystemLocale> locales;

    @Override
    public Object decode(String json) {
        return parse(json);
    }

    @Override
    public String getDefaultValue() {
        return null;
    }

    /**
     * Parse system initialization.
     *
     * @param json the json
     * @return the system initialization
     */
    public SystemInitialization parse(String json) {
        // A new helper is created on every call and is not kept.
        JsonUtils jsonUtils = new JsonUtils();
        SystemInitialization systemInitialization = new SystemInitialization();
        try {
            JsonModel mJsonModel = new JsonModel(json);
            // The list comes from the "locale" array. This instance's own locales field, not the
            // new object's, is passed as the second argument. If anything throws, locales stays
            // null on the returned object.
            systemInitialization.locales = jsonUtils.parseObjectList(
                    mJsonModel.optJSONArray("locale"), locales, SystemLocale.class);
        } catch (Exception ignored) {
        }
        return systemInitialization;
    }

    /**
     * Gets locales.
     *
     * @return the locales
     */
    public ArrayList<SystemLocale> getLocales() {
        return locales;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pairs with createTypedArrayList(SystemLocale.CREATOR) in the Parcel constructor, so both
        // sides depend on SystemLocale's own parcel layout.
        dest.writeTypedList(this.locales);
    }

    public SystemInitialization() {
    }

    protected SystemInitialization(Parcel in) {
        this.locales = in.createTypedArrayList(SystemLocale.CREATOR);
    }

    public static final Parcelable.Creator<SystemInitialization> CREATOR = new Parcelable.Creator<SystemInitialization>() {
        @Override
        public SystemInitialization createFromParcel(Parcel source) {
            return new SystemInitialization(source);
        }

        @Override
        public SystemInitialization[] newArray(int size) {
            return new SystemInitialization[size];
        }
    };
}
