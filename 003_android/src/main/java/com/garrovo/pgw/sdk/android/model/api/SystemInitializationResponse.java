/*
 * Decodes the system initialization reply, whose only own field is a nested SystemInitialization,
 * and carries it as a Parcelable. parse builds a new instance: parseInto fills the shared
 * BaseResponse fields, then the text under initialization goes to SystemInitialization's own
 * parse. Base fields are parcelled before the nested object, and the Parcel constructor reads them
 * back in the same order.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.model.SystemInitialization;

/**
 * The class System initialization response.
 */
public final class SystemInitializationResponse extends BaseResponse implements Parcelable, JsonConvertible {
    
    /**
     * The constant CREATOR.
     */
    public static final Creator<SystemInitializationResponse> CREATOR = new Creator<SystemInitializationResponse>() {
        
        @Override
        public SystemInitializationResponse[] newArray(int size) {
            return new SystemInitializationResponse[size];
        }

        @Override
        public SystemInitializationResponse createFromParcel(Parcel in) {
            return new SystemInitializationResponse(in);
        }
    };
    private SystemInitialization initialization;

    public SystemInitializationResponse() {
    }

    /**
     * Being static, this uses no state of the instance parse is called on. On a bad string the
     * exception is dropped and the returned object keeps base defaults, with initialization left
     * null.
     */
    private static SystemInitializationResponse parseResponse(String jsonString) {
        SystemInitializationResponse systemInitializationResponse = new SystemInitializationResponse();
        try {
            JsonModel json = new JsonModel(jsonString);
            parseInto(json, systemInitializationResponse);
            // A missing initialization key yields "{}", so the nested parser always gets JSON
            // object text.
            systemInitializationResponse.initialization = new SystemInitialization().parse(json.optString("initialization", "{}"));
        } catch (Exception ignore) {
        }
        return systemInitializationResponse;
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public SystemInitializationResponse parse(String jsonString) {
        return parseResponse(jsonString);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.initialization, flags);
    }

    /**
     * Instantiates a new System initialization response.
     *
     * @param in the in
     */
    protected SystemInitializationResponse(Parcel in) {
        super(in);
        // The class loader lets the parcel rebuild the SystemInitialization class named in it.
        this.initialization = in.readParcelable(SystemInitialization.class.getClassLoader());
    }

    /**
     * Gets initialization.
     *
     * @return the initialization
     */
    public SystemInitialization getInitialization() {

        return initialization;
    }
}
