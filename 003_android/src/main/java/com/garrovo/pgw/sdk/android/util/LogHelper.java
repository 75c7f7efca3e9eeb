/*
 * Writes info and error messages to the Android log only while a single static flag is on.
 */
package com.garrovo.pgw.sdk.android.util;

import android.util.Log;

public final class LogHelper {
    /**
     * Static and public, so one setting switches logging for every caller at once; it starts off.
     */
    public static boolean enabled = false;

    public static void info(String tag, String message) {
        if (enabled) {
            // String.valueOf turns a null tag or message into the text "null" instead of passing
            // null to Log.
            Log.i(String.valueOf(tag), String.valueOf(message));
        }
    }

    public static void error(String tag, String message) {
        if (enabled) {
            Log.e(String.valueOf(tag), String.valueOf(message));
        }
    }

    public static void logSdkError(String message) {
        if (enabled) {
            // Uses a fixed tag, so callers need only a message.
            Log.e("PGWSDK LogHelper", String.valueOf(message));
        }
    }
}
