/*
 * Wraps android.util.Log so that every method does nothing until the public static mEnabled flag
 * is set to true. Overloads without a tag log under the fixed "PGW SDK" tag, and the others use
 * the tag the caller passes.
 */
package com.garrovo.pgw.sdk.android.helper;

import android.util.Log;

public final class LogHelper {

    private static final String TAG = "PGW SDK";
    public static boolean mEnabled = false;

    public static void d(String tag, String msg) {
        if (mEnabled) {
            // Concatenating with "" turns a null tag or message into the text "null" rather than
            // handing null to Log.
            Log.d("" + tag, "" + msg);
        }
    }
    public static void d(String msg) {
        if (mEnabled) {
            Log.d(TAG, "" + msg);
        }
    }

    public static void i(String tag, String msg) {
        if (mEnabled) {
            Log.i("" + tag, "" + msg);
        }
    }

    public static void i(String msg) {
        if (mEnabled) {
            Log.i(TAG, "" + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (mEnabled) {
            Log.e("" + tag, "" + msg);
        }
    }

    public static void e(String tag, Throwable tr) {
        if (mEnabled) {
            Log.e("" + tag, "exeption:", tr);
        }
    }

    public static void e(String msg) {
        if (mEnabled) {
            Log.e(TAG, "" + msg);
        }
    }

}
