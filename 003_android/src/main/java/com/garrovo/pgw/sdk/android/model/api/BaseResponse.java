package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * Class that contains base attributes for response
 */
class BaseResponse implements Parcelable {

    /**
     * The response code
     */
    private String responseCode;

    /**
     * The response description
     */
    private String responseDescription;

    /**
     * Default constructor.
     */
    public BaseResponse() {

    }

    /**
     * Parse to the response from json
     * @param json the json model
     * @param object the response object
     */
    protected static void parseInto(final JsonModel json, final BaseResponse object) {
        // The JSON keys "respCode" and "respDesc" fill responseCode and responseDescription, and
        // missing keys become "". Subclasses call this with themselves as the target object.
        try {
            object.responseCode = json.optString("respCode", "");
            object.responseDescription = json.optString("respDesc", "");
        } catch (Exception e) {
            // do nothing
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // These fields are written before any subclass field, because subclass Parcel code calls
        // super first.
        dest.writeString(responseCode);
        dest.writeString(responseDescription);
    }

    /**
     * Default Parcelable constructor.
     * @param in the Parcel in
     */
    protected BaseResponse(final Parcel in) {
        this.responseCode = in.readString();
        this.responseDescription = in.readString();
    }

    public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(final Parcel in) {
            return new BaseResponse(in);
        }

        @Override
        public BaseResponse[] newArray(final int size) {
            return new BaseResponse[size];
        }
    };

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
