/*
 * Runs the SDK's checks and client-ID handling. Static methods check SDK parameters, copy them and
 * screen an API request against the SDK singleton, its context and the network. An instance holds
 * a preference store used to create, persist and read back a generated client ID. getClientId
 * prefers the ID in the current SDK parameters over the stored one.
 */
package com.garrovo.pgw.sdk.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.model.core.PGWSDKParams;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class SdkHelper {
    /**
     * Fully qualified class name used as the log tag.
     */
    private static final String tag = SdkHelper.class.getName();
    private PreferenceStore preferences;

    private SdkHelper() {
    }

    /**
     * The PreferenceStore gets the same weak context reference, so the client-ID methods work only
     * while that context is present.
     */
    public SdkHelper(WeakReference<Context> contextRef) {
        if (this.preferences == null) {
            this.preferences = new PreferenceStore(contextRef);
        }
    }

    /**
     * Only null parameters throw. A null context is logged, yet the method still returns true.
     */
    public static boolean validateParams(PGWSDKParams pgwsdkParams) {
        if (pgwsdkParams != null) {
            if (pgwsdkParams.getContext() == null) {
                LogHelper.error(tag, "Context cannot be null or empty. Please set the context.");
            }
            return true;
        } else {
            throw new IllegalStateException("PGWSDKParams cannot be null or empty. Please set the mandatory params.");
        }
    }

    /**
     * Builds a new PGWSDKParams from the referenced context and the same environment, client ID,
     * locale and log flag. Null input returns null.
     */
    public static PGWSDKParams copyParams(PGWSDKParams pgwsdkParams) {
        if (pgwsdkParams != null) {
            PGWSDKParams params = new PGWSDKParams(pgwsdkParams.getContext().get(), pgwsdkParams.getAPIEnvironment());
            params.setClientId(pgwsdkParams.getClientId());
            params.setLocale(pgwsdkParams.getLocale());
            params.setLog(pgwsdkParams.isLog());
            return params;
        } else {
            return null;
        }
    }

    /**
     * Checks run in a fixed order: SDK instance, context, request, then network. The first failure
     * is reported once through callback.onFailure and returns false. A null callback is only
     * logged, since nothing can be notified.
     */
    public static boolean validateRequest(Object request, APIResponseCallback callback) {
        if (callback != null) {
            if (PGWSDK.getInstance().onNullInstance()) {
                callback.onFailure(new Throwable("PGWSDK on null instance. Please reinitialize PGWSDK."));
                return false;
            }
            if (PGWSDK.getInstance().getPGWSDKParams().getContext() == null) {
                callback.onFailure(new Throwable("Context cannot be null or empty. Please set the context."));
                return false;
            }
            if (request == null) {
                callback.onFailure(new Throwable("Request object cannot be null. Please set create request object."));
                return false;
            }
            if (!isNetworkAvailable()) {
                callback.onFailure(new Throwable("Failed to connect to server."));
                return false;
            }
        } else {
            LogHelper.error(tag, "Callback unimplemented. Please implement callback.");
            return false;
        }
        return true;
    }

    /**
     * A UUID is created and stored only when no non-empty ID is stored yet, so one device keeps
     * the same ID across calls. The new value is not returned; read it back with getClientId.
     */
    public final void generateClientId() {
        String clientId = getStoredClientId();
        if (clientId == null || StringUtils.isEmpty(clientId)) {
            try {
                clientId = UUID.randomUUID().toString();
                this.preferences.putValue("PGW_SDK_CLIENT_ID", clientId);
            } catch (Exception e) {
                LogHelper.error(tag, "Failed to generate client ID.");
            }
        }
    }

    /**
     * Get locally stored clientId, or an empty string if none is stored.
     */
    private String getStoredClientId() {
        // The cast holds because PreferenceStore.getValue returns either the stored string or this
        // "" default.
        return (String) this.preferences.getValue("PGW_SDK_CLIENT_ID", "");
    }

    public final String getClientId() {
        // An explicit non-empty ID in the current SDK parameters wins; otherwise the stored one is
        // used. For example, parameters holding "" fall through to the stored UUID, or to "" if
        // none was generated.
        if (PGWSDK.getInstance().getPGWSDKParams().getClientId() != null && !StringUtils.isEmpty(PGWSDK.getInstance().getPGWSDKParams().getClientId())) {
            return PGWSDK.getInstance().getPGWSDKParams().getClientId();
        } else {
            return getStoredClientId();
        }
    }

    private static boolean isNetworkAvailable() {
        try {
            // If the weak context has been cleared, get() returns null and the call throws. The
            // catch logs the error and reports no network.
            ConnectivityManager connectivityManager = (ConnectivityManager) (PGWSDK.getInstance().getPGWSDKParams().getContext().get()).getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // Requires an active network that is both available and connected; a missing
                // connectivity service also counts as offline.
                return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
            }
        } catch (Exception e) {
            LogHelper.logSdkError(e.getMessage());
            return false;
        }
        return false;
    }
}
