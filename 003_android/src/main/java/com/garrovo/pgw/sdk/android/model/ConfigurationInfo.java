/*
 * Top-level configuration parsed from JSON into two nested parts, a PaymentConfiguration and a
 * PaymentNotification, each built by its own static fromJson from the matching sub-object.
 * parseJson exposes the same parsing to JsonConvertible callers. The Parcelable methods write both
 * parts as Parcelables and read them back, with their class loaders, in the same order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class ConfigurationInfo
        implements Parcelable, JsonConvertible {

    public static ConfigurationInfo fromJson(String jsonString) {
        ConfigurationInfo configuration = new ConfigurationInfo();

        // payment is parsed before notification, so if a step throws, that step and every later
        // one stay null. A malformed outer string leaves both null. A missing key passes "{}" to
        // the child parser.
        try {
            JsonModel json = new JsonModel(jsonString);

            new PaymentConfiguration();
            configuration.payment = PaymentConfiguration
                    .fromJson(json.optString("payment", "{}"));

            new PaymentNotification();
            configuration.notification = PaymentNotification
                    .fromJson(json.optString("notification", "{}"));
        } catch(Exception e) {
        }

        return configuration;
    }

    private PaymentConfiguration payment;
    private PaymentNotification notification;

    public ConfigurationInfo() {}

    public PaymentConfiguration getPayment()
    {

        return payment;
    }

    public PaymentNotification getNotification()
    {

        return notification;
    }


    // Implements Parcelable --------------------------------------------------

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable stores each child's class name. The constructor must read payment before
        // notification because the two are read back by position.
        out.writeParcelable(payment, flags);
        out.writeParcelable(notification, flags);
    }

    protected ConfigurationInfo(Parcel in) {
        payment = in.readParcelable(PaymentConfiguration.class.getClassLoader());
        notification = in.readParcelable(PaymentNotification.class.getClassLoader());
    }

    public static final Creator<ConfigurationInfo> CREATOR = new Creator<ConfigurationInfo>() {
        public ConfigurationInfo createFromParcel(Parcel in) {
            return new ConfigurationInfo(in);
        }

        public ConfigurationInfo[] newArray(int size) {
            return new ConfigurationInfo[size];
        }
    };

    // Implements JsonConvertible ---------------------------------------------
    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public Object parseJson(String jsonString) {
        return ConfigurationInfo.fromJson(jsonString);
    }
}
