/*
 * Base of the gateway request models, carrying the protocol version and parceling only that field.
 * Subclasses read the version through getVersion when building their JSON.
 */
package com.garrovo.pgw.sdk.android.model.api.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base class for gateway API request.
 */
public class BaseRequest implements Parcelable {

    /**
     * The field initializer sets the default. The public constructor keeps it, and parcel
     * construction overwrites it with the value that was written.
     */
    private String mVersion = "1.1";


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mVersion);
    }

    public static final Parcelable.Creator<BaseRequest> CREATOR = new Parcelable.Creator<BaseRequest>() {
        public BaseRequest createFromParcel(Parcel in) {
            return new BaseRequest(in);
        }

        public BaseRequest[] newArray(int size) {
            return new BaseRequest[size];
        }
    };

    public BaseRequest() {

    }

    protected BaseRequest(Parcel in) {
        mVersion = in.readString();
    }

    public String getVersion() {
        return mVersion;
    }
}
