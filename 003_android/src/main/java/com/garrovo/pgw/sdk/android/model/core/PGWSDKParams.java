package com.garrovo.pgw.sdk.android.model.core;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.enums.APIEnvironment;

import java.lang.ref.WeakReference;

/**
 * Initialize parameters of PGWSDK
 *
 * @see Parcelable
 */
public final class PGWSDKParams implements Parcelable {

    /**
     * Held weakly so these params do not keep the Context alive. Callers of getContext must expect
     * get() to return null.
     */
    private WeakReference<Context> context;
    private APIEnvironment apiEnvironment;
    /**
     * clientId and locale default to empty strings, but the setters accept null.
     */
    private String clientId = "";
    private String locale = "";
    private boolean log = false;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The context is not written, so an instance recreated from a Parcel has an empty context
     * reference, whose get() returns null. The
     * environment is stored by ordinal, with -1 standing for null.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.apiEnvironment == null ? -1 : this.apiEnvironment.ordinal());
        dest.writeString(this.clientId);
        dest.writeString(this.locale);
        dest.writeByte(this.log ? (byte) 1 : (byte) 0);
    }

    private PGWSDKParams() {
    }

    /**
     * Constructor to initialize PGWSDK
     *
     * @param context       Context of application.
     * @param apiEnvironment Flag of system environment
     */
    public PGWSDKParams(Context context, APIEnvironment apiEnvironment) {
        this.context = new WeakReference<Context>(context);
        this.apiEnvironment = apiEnvironment;
    }

    protected PGWSDKParams(Parcel in) {
        this.context = new WeakReference<Context>(null);
        int tmpApiEnvironment = in.readInt();
        // Depends on APIEnvironment keeping the same declaration order between writing and
        // reading. Reordering or removing constants changes which value an ordinal maps to.
        this.apiEnvironment = tmpApiEnvironment == -1 ? null : APIEnvironment.values()[tmpApiEnvironment];
        this.clientId = in.readString();
        this.locale = in.readString();
        this.log = in.readByte() != 0;
    }

    public static final Creator<PGWSDKParams> CREATOR = new Creator<PGWSDKParams>() {
        @Override
        public final PGWSDKParams createFromParcel(Parcel source) {
            return new PGWSDKParams(source);
        }

        @Override
        public final PGWSDKParams[] newArray(int size) {
            return new PGWSDKParams[size];
        }
    };

    /**
     * Get Context of application
     *
     * @return Context of application
     */
    public final WeakReference<Context> getContext() {
        return context;
    }

    /**
     * Return system environment configuration
     *
     * @return Environment configuration
     */
    public final APIEnvironment getAPIEnvironment() {
        return apiEnvironment;
    }

    /**
     * Set identifier of the specific client
     *
     * @param clientId String of identifier
     */
    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Get identifier of the specific client
     *
     * @return String of client identifier
     */
    public final String getClientId() {
        return clientId;
    }

    /**
     * Set language of the service
     *
     * @param locale String of language
     */
    public final void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Get the language setup on service
     *
     * @return String of language setup
     */
    public final String getLocale() {
        return locale;
    }

    /**
     * Set enabled or disabled logging
     *
     * @param log true - logging enabled
     */
    public final void setLog(boolean log) {
        this.log = log;
    }

    /**
     * Is the logging enabled
     *
     * @return boolean of is logging enabled
     */
    public final boolean isLog() {
        return log;
    }

}
