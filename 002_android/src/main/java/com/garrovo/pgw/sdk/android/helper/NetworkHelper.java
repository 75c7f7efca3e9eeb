package com.garrovo.pgw.sdk.android.helper;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkHelper {

    /**
     * Check whether network is available.
     * @param context context used to get the connectivity service
     * @return Boolean network is available.
     */
    public static boolean isNetworkAvailable(Context context) {
        // Any exception, such as a null context, is logged and reported as no network.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                if (cm.getActiveNetworkInfo() != null) {
                    // Both checks must pass, so a network that is available but not yet connected
                    // counts as unavailable.
                    if (cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            LogHelper.e(e.getMessage());
        }
        return false;
    }

}
