/*
 * Gives the host app's package name from a Context, falling back to an empty string.
 */
package com.garrovo.pgw.sdk.android.util;

import android.content.Context;

public final class AppInfo {

    public static String getPackageName(Context context) {
        try {
            // A null context yields "" without calling into Android, and any exception from the
            // call also yields "".
            return context != null ? context.getPackageName() : "";
        } catch (Exception ignore) {
            return "";
        }
    }
}
