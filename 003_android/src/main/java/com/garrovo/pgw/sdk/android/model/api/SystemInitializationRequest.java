package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * The type System initialization request.
 */
public final class SystemInitializationRequest extends BaseRequest implements Parcelable, JsonConvertible {
    
    /**
     * The constant CREATOR.
     */
    public static final Creator<SystemInitializationRequest> CREATOR = new Creator<SystemInitializationRequest>() {

        @Override
        public SystemInitializationRequest[] newArray(int size) {

            return new SystemInitializationRequest[size];
        }

        // The byte-argument constructor is used because writeToParcel writes nothing. That means
        // the base constructor taking a Parcel is never called.
        @Override
        public SystemInitializationRequest createFromParcel(Parcel in) {

            // Nothing is read from the parcel
            return new SystemInitializationRequest((byte) 0);
        }
    };

    /**
     * Instantiates a new System initialization request.
     */
    public SystemInitializationRequest() {
    }

    /**
     * Sends no fields, and the base request fields are not written either.
     */
    @Override
    public String toJson() {
        JsonModel json = new JsonModel();
        return json.toString();
    }

    @Override
    public Object parse(String jsonString) {
        return null;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Writes nothing, so base request state is not carried across a parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
    
    /**
     * Instantiates a new System initialization request.
     *
     * @param unused not used
     */
    protected SystemInitializationRequest(byte unused) {
    }
}
