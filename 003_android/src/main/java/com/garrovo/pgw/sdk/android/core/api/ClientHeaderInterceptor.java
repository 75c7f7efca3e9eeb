/*
 * Stamps each outgoing API request with fixed client headers naming the platform, SDK version,
 * client ID, OS API level and current API type, and marks the body as JSON.
 */
package com.garrovo.pgw.sdk.android.core.api;

import android.os.Build;

import com.garrovo.pgw.sdk.android.core.settings.ApiType;
import com.garrovo.pgw.sdk.android.core.api.retrofit.RequestInterceptor;

/**
 * Adds the SDK client headers to every API request.
 */
final class ClientHeaderInterceptor implements RequestInterceptor {

    @Override
    public final void intercept(RequestInterceptor.RequestFacade requestFacade) {
        requestFacade.addHeader("X-PGW-Client-Type", "ANDROID");
        requestFacade.addHeader("X-PGW-Client-Version", "4.4.1");
        requestFacade.addHeader("X-PGW-Client-ID", ClientConfig.clientId + "");
        // SDK_INT is an int, so appending "" sends the API level as decimal text, e.g. 34 becomes
        // "34".
        requestFacade.addHeader("X-PGW-Client-OS", Build.VERSION.SDK_INT + "");
        requestFacade.addHeader("X-PGW-API-Type", ApiType.getCurrent());
        requestFacade.addHeader("Content-Type", "application/json");
    }
}
