/*
 * Wraps android.util.Log so that every call is dropped unless logging has been switched on; the
 * one-argument overloads use a fixed tag.
 */
package com.garrovo.pgw.sdk.android.helper

import android.util.Log

object LogHelper {
    /**
     * Off by default, so nothing is logged until enable is set to true.
     */
    private var enabled: Boolean = false


    var enable: Boolean
        set(status) {
            enabled = status
        }
        get() = enabled

    @JvmStatic
    fun d(tag: String, message: String) {
        if (enabled)
            Log.d("" + tag, "" + message)
    }
    @JvmStatic
    fun d(message: String) {
        d("PGWSDK LogHelper", message)
    }
    @JvmStatic
    fun i(tag: String, message: String) {
        if (enabled)
            Log.i("" + tag, "" + message)
    }
    @JvmStatic
    fun i( message: String) {
        i("PGWSDK LogHelper", message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        if (enabled)
            Log.e("" + tag, "" + message)
    }
    @JvmStatic
    fun e(tag: String, throwable: Throwable?) {
        if (enabled)
            // Logs a fixed message with the throwable's stack trace; a null throwable logs only
            // the message.
            Log.e("" + tag, "exeption:", throwable)
    }
    @JvmStatic
    fun e(message: String) {
        e("PGWSDK LogHelper", message)
    }

}
