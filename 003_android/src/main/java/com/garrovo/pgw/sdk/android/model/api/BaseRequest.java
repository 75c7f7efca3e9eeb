/*
 * Supplies the client id and locale shared by request bodies, both taken from PGWSDK when the
 * object is built. Request classes such as CancelTransactionRequest call writeJson from their own
 * toJson to add these two members. They also chain writeToParcel and the Parcel constructor
 * through super, so these two strings come first in the Parcel, ahead of the subclass fields.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.util.StringUtils;
import com.garrovo.pgw.sdk.android.core.PGWSDK;

/**
 * Class that contains base attributes for request
 */
class BaseRequest implements Parcelable {

    /**
     * The client id
     */
    private String clientId = PGWSDK.getInstance().getClientId();

    /**
     * The locale
     */
    private String locale = PGWSDK.getInstance().getPGWSDKParams().getLocale();

    /**
     * Default constructor.
     */
    public BaseRequest() {

    }

    /**
     * Write the base json body to the json model
     * @param json the json model
     */
    protected final void writeJson(final JsonModel json) {
        // "clientID" is put without any check, while "locale" is added only when it is non-null
        // and not empty. Exceptions are swallowed, so a failure on the first put also skips the
        // locale.
        try {
            json.put("clientID", this.clientId);
            if (this.locale != null && !StringUtils.isEmpty(this.locale)) {
                json.put("locale", this.locale);
            }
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
        dest.writeString(clientId);
        dest.writeString(locale);
    }

    /**
     * Default Parcelable constructor.
     *
     * @param in the Parcel in
     */
    protected BaseRequest(final Parcel in) {
        // The field initializers, including the PGWSDK lookups, still run before this body; the
        // values read from the Parcel then replace them.
        this.clientId = in.readString();
        this.locale = in.readString();
    }

    public static final Creator<BaseRequest> CREATOR = new Creator<BaseRequest>() {
        @Override
        public BaseRequest createFromParcel(final Parcel in) {
            return new BaseRequest(in);
        }

        @Override
        public BaseRequest[] newArray(final int size) {
            return new BaseRequest[size];
        }
    };

    public void setClientId(final String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setLocale(final String locale) {
        this.locale = locale;
    }

    public String getLocale() {
        return locale;
    }
}
