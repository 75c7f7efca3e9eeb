/*
 * Collects the context, API environment, client ID, locale and logging flag, then produces the SDK
 * parameters object. Null arguments are skipped, not stored. The string options therefore keep
 * their empty-string defaults and the constructor arguments stay null.
 */
package com.garrovo.pgw.sdk.android.builder;

import android.content.Context;

import com.garrovo.pgw.sdk.android.enums.APIEnvironment;
import com.garrovo.pgw.sdk.android.model.core.PGWSDKParams;

public final class PGWSDKParamsBuilder {
    private Context context;
    private APIEnvironment apiEnvironment;
    /**
     * Empty, not null, so build passes "" when no client ID or locale is set.
     */
    private String clientId = "";
    private String locale = "";
    private boolean log = false;

    /*
     * @Constructor
     */

    private PGWSDKParamsBuilder() {

    }

    public PGWSDKParamsBuilder(Context context, APIEnvironment apiEnvironment) {
        // A null context or environment is ignored and the field stays null; PGWSDKParams then
        // receives null.
        if (context != null) {
            this.context = context;
        }
        if (apiEnvironment != null) {
            this.apiEnvironment = apiEnvironment;
        }
    }

    /*
     * ClientId
     */

    public final PGWSDKParamsBuilder setClientId(String clientId) {
        // A null argument leaves the previous value, so setClientId(null) after setClientId("a")
        // keeps "a".
        if (clientId != null) {
            this.clientId = clientId;
        }
        return this;
    }

    /*
     * Locale
     */

    public final PGWSDKParamsBuilder setLocale(String locale) {
        if (locale != null) {
            this.locale = locale;
        }
        return this;
    }

    /*
     * Log
     */

    public final PGWSDKParamsBuilder log(boolean enable) {
        // Plain assignment, so log(false) clears an earlier log(true).
        this.log = enable;
        return this;
    }

    /*
     * [Build]
     */

    public final PGWSDKParams build() {
        // Context and environment go to the constructor; the rest is copied through setters.
        PGWSDKParams pgwsdkParams = new PGWSDKParams(this.context, this.apiEnvironment);
        pgwsdkParams.setClientId(this.clientId);
        pgwsdkParams.setLocale(this.locale);
        pgwsdkParams.setLog(this.log);
        return pgwsdkParams;
    }
}
