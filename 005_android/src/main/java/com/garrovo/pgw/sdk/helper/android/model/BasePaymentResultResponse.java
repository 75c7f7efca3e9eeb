/*
 * Holds a response code and description shared by payment results, and writes both to a Parcel so
 * results can move between Android components. Subclasses add their own fields after calling the
 * parent parcel constructor and writeToParcel.
 */
package com.garrovo.pgw.sdk.helper.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BasePaymentResultResponse implements Parcelable {
    /**
     * Both fields start as empty strings rather than null, so a result that is never filled in
     * still returns non-null values.
     */
    protected String responseCode = "";
    protected String responseDescription = "";

    public BasePaymentResultResponse() {
    }

    /**
     * Reads in the same order writeToParcel writes, code then description. Changing either order
     * breaks unparcelling, including in subclasses that read their own fields after these.
     */
    protected BasePaymentResultResponse(Parcel in) {
        responseCode = in.readString();
        responseDescription = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(responseCode);
        dest.writeString(responseDescription);
    }

    public static final Creator<BasePaymentResultResponse> CREATOR = new Creator<>() {
        @Override
        public BasePaymentResultResponse createFromParcel(Parcel in) {
            return new BasePaymentResultResponse(in);
        }

        @Override
        public BasePaymentResultResponse[] newArray(int size) {
            return new BasePaymentResultResponse[size];
        }
    };

    /**
     * Get response code
     * @return string
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Set response code
     * @param responseCode response code
     */
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Get response description
     * @return string
     */
    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * Set response description
     * @param responseDescription response description
     */
    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
