/*
 * Holds three on/off flags named facebook, whatsApp and line, read from JSON and carried as a
 * Parcel. parseJson fills a new instance, and the Parcel methods store each flag as one byte in a
 * fixed order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class PaymentNotification implements Parcelable, JsonConvertible {

    private boolean facebook;
    private boolean whatsApp;
    private boolean line;
    public final static Creator<PaymentNotification> CREATOR = new Creator<PaymentNotification>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PaymentNotification createFromParcel(Parcel in) {
            return new PaymentNotification(in);
        }

        public PaymentNotification[] newArray(int size) {
            return (new PaymentNotification[size]);
        }

    };

    /**
     * Always returns null; the flags are only read from JSON.
     */
    @Override
    public String toJson() {
        return null;
    }

    @Override
    public Object fromJson(String json) {
        return PaymentNotification.parseJson(json);
    }

    /**
     * A missing key leaves its flag false. On any failure the instance comes back with the flags
     * set before it, so the call never throws to the caller.
     */
    public static PaymentNotification parseJson(String json) {
        PaymentNotification pn = new PaymentNotification();
        try {
            JsonModel jm = new JsonModel(json);

            pn.facebook = jm.optBoolean("facebook", false);
            pn.whatsApp = jm.optBoolean("whatsApp", false);
            pn.line = jm.optBoolean("line", false);

            return pn;
        } catch (Exception e) {}
        return pn;
    }

    public PaymentNotification() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes three bytes in the order facebook, whatsApp, line. The constructor reads them in
        // that order and treats any nonzero byte as true.
        dest.writeByte(this.facebook ? (byte) 1 : (byte) 0);
        dest.writeByte(this.whatsApp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.line ? (byte) 1 : (byte) 0);
    }

    protected PaymentNotification(Parcel in) {
        this.facebook = in.readByte() != 0;
        this.whatsApp = in.readByte() != 0;
        this.line = in.readByte() != 0;
    }
}
