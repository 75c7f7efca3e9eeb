/*
 * Pairs a PaymentCode with a PaymentData as one request. toJson nests both as objects under the
 * keys code and data, and the Parcel methods pass both as nested Parcelables.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

public final class PaymentRequest implements Parcelable, JsonConvertible {

    private PaymentCode code;
    private PaymentData data;

    public final static Creator<PaymentRequest> CREATOR = new Creator<PaymentRequest>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PaymentRequest createFromParcel(Parcel in) {
            return new PaymentRequest(in);
        }

        public PaymentRequest[] newArray(int size) {
            return (new PaymentRequest[size]);
        }

    };

    /**
     * Returns an empty string if converting either object throws, even after code was added, so
     * the caller gets no body at all rather than one with a part missing.
     */
    @Override
    public String toJson() {
        String json = "";
        try {
            JsonModel jm = new JsonModel();

            jm.put("code", new JsonModel(this.code).toJsonObject());
            jm.put("data", new JsonModel(this.data).toJsonObject());

            json = jm.toString();

        } catch (Exception e) { }
        return json;
    }

    @Override
    public Object fromJson(String json) {
        return null;
    }

    public PaymentRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Code is written before data and read back in that order. writeParcelable stores a null
        // marker for an unset value, and readParcelable turns that marker back into null.
        dest.writeParcelable(this.code, flags);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Each read uses the concrete class's loader, so Android can find that type's CREATOR.
     */
    protected PaymentRequest(Parcel in) {
        this.code = in.readParcelable(PaymentCode.class.getClassLoader());
        this.data = in.readParcelable(PaymentData.class.getClassLoader());
    }

    public PaymentCode getCode() {
        return code;
    }

    public void setCode(PaymentCode code) {
        this.code = code;
    }

    public PaymentData getData() {
        return data;
    }

    public void setData(PaymentData data) {
        this.data = data;
    }
}
