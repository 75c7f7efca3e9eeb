/*
 * Holds one item's code, name, quantity and price as read from JSON, and copies it between Android
 * components as a Parcel. fromJson delegates to the private static parseJson, which fills a fresh
 * instance. writeToParcel and the Parcel constructor share one field order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * Model class which contains information of a payment item.
 */
public final class PaymentItemInfo implements Parcelable, JsonConvertible {

    private String code;
    private String name;
    private int quantity;
    private double price;
    public final static Creator<PaymentItemInfo> CREATOR = new Creator<PaymentItemInfo>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PaymentItemInfo createFromParcel(Parcel in) {
            return new PaymentItemInfo(in);
        }

        public PaymentItemInfo[] newArray(int size) {
            return (new PaymentItemInfo[size]);
        }

    };

    /**
     * Always returns null; this type is only read from JSON, never written to it.
     */
    @Override
    public String toJson() {
        return null;
    }

    @Override
    public Object fromJson(String json) {
        return parseJson(json);
    }

    /**
     * Never throws to the caller. A missing key gives "" for code and name and 0 for quantity and
     * price. If anything throws, the item comes back with only the fields set before the failure,
     * and the rest stay null or 0.
     */
    private static PaymentItemInfo parseJson(String json) {
        PaymentItemInfo pii = new PaymentItemInfo();
        try {
            JsonModel jm = new JsonModel(json);

            pii.code = jm.optString("code", "");
            pii.name = jm.optString("name", "");
            pii.quantity = jm.optInt("quantity", 0);
            pii.price = jm.optDouble("price", 0);

            return pii;
        } catch (Exception e) {
            return pii;
        }
    }

    public PaymentItemInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is code, name, quantity, price, matched one for one by the constructor below.
        // The int and double writes must line up with readInt and readDouble there, or every later
        // value is misread.
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.quantity);
        dest.writeDouble(this.price);
    }

    protected PaymentItemInfo(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.quantity = in.readInt();
        this.price = in.readDouble();
    }

    /**
     * Returns a String object representing code.
     *
     * @return String representation of code.
     */
    public String getCode() {
        return code;
    }

    /**
     * Returns a String object representing name.
     *
     * @return String representation of name.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns an int representing quantity.
     *
     * @return the quantity.
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * Returns a double representing price.
     *
     * @return the price.
     */
    public double getPrice() {
        return price;
    }
}
