/*
 * Holds payment terms, a promotional URL, installment plans and custom data read from a JSON
 * response, and carries them between Android components as a Parcel. fromJson hands the text to
 * parseJson, which fills a new instance and sorts both lists. writeToParcel and the Parcel
 * constructor keep the same four-field order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Model class which contains information of a payment operation.
 */
public final class PaymentInfo implements Parcelable, JsonConvertible {

    private String terms;
    private String promoUrl;
    private ArrayList<InstallmentPlan> installmentPlans;
    private ArrayList<PaymentCustomData> paymentCustomDatas;
    public final static Creator<PaymentInfo> CREATOR = new Creator<PaymentInfo>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PaymentInfo createFromParcel(Parcel in) {
            return new PaymentInfo(in);
        }

        public PaymentInfo[] newArray(int size) {
            return (new PaymentInfo[size]);
        }

    };

    /**
     * Always returns null; instances come only from JSON or a Parcel.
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
     * Builds and returns a new PaymentInfo instead of filling this one, and never throws. Any
     * exception leaves the result with only the fields set before it: a failure while reading the
     * plans, for example, leaves terms and promoUrl set and both lists unset.
     */
    public PaymentInfo parseJson(String json) {
        JsonUtils jsonUtils = new JsonUtils();
        PaymentInfo pi = new PaymentInfo();
        try {
            JsonModel jm = new JsonModel(json);

            // A missing terms or promoUrl becomes an empty string, not null.
            pi.terms = jm.optString("terms", "");
            pi.promoUrl = jm.optString("promoUrl", "");
            pi.installmentPlans = JsonUtils.parseObjectList(jm.optJSONArray("plans"), this.installmentPlans, InstallmentPlan.class);
            pi.paymentCustomDatas = JsonUtils.parseObjectList(jm.optJSONArray("customData"), this.paymentCustomDatas, PaymentCustomData.class);

            // Sorts both lists in place by their elements' own ordering. If either list is null
            // here the call throws, and the catch returns the instance with its lists unsorted.
            Collections.sort(pi.installmentPlans);
            Collections.sort(pi.paymentCustomDatas);
        } catch (Exception e) {}
        return pi;
    }

    public PaymentInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.terms);
        dest.writeString(this.promoUrl);
        // The typed lists are read back with each element type's CREATOR, so InstallmentPlan and
        // PaymentCustomData must stay Parcelable and keep the same order here and in the
        // constructor.
        dest.writeTypedList(this.installmentPlans);
        dest.writeTypedList(this.paymentCustomDatas);
    }

    protected PaymentInfo(Parcel in) {
        this.terms = in.readString();
        this.promoUrl = in.readString();
        this.installmentPlans = in.createTypedArrayList(InstallmentPlan.CREATOR);
        this.paymentCustomDatas = in.createTypedArrayList(PaymentCustomData.CREATOR);
    }

    /**
     * Returns a String object representing payment terms.
     *
     * @return String representation of payment terms.
     */
    public String getTerms() {
        return this.terms;
    }

    /**
     * Returns a String object representing a promotional URL.
     *
     * @return String representation of promotional URL.
     */
    public String getPromoUrl() {
        return this.promoUrl;
    }

    /**
     * Returns an ArrayList object contains Installment Plan.
     *
     * @return ArrayList object contains Installment Plan.
     */
    public ArrayList<InstallmentPlan> getInstallmentPlans() {
        return this.installmentPlans;
    }

    /**
     * Returns an ArrayList object contains Payment CustomData.
     *
     * @return ArrayList object contains Payment CustomData.
     */
    public ArrayList<PaymentCustomData> getPaymentCustomDatas() {
        return this.paymentCustomDatas;
    }

}
