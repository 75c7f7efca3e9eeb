/*
 * Holds helpers used before and around API calls: a pre-flight check that decides whether a
 * request may go ahead, a persistent client id, and a holder that rebuilds SDK params.
 * checkConnection reports a refusal through the callback's onFailure and returns false, so callers
 * should send only when it returns true. getClientId stores a random UUID in SharedPreferences on
 * first use and returns the stored value after that. PGWSDKParamsData carries plain values and
 * turns them back into PGWSDKParams through the builder.
 */
package com.garrovo.pgw.sdk.android.proguard

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.garrovo.pgw.sdk.android.builder.PGWSDKParamsBuilder
import com.garrovo.pgw.sdk.android.callback.APIResponseCallback
import com.garrovo.pgw.sdk.android.core.Constants
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.enums.APIEnvironment
import com.garrovo.pgw.sdk.android.helper.LogHelper
import com.garrovo.pgw.sdk.android.model.core.PGWSDKParams
import java.lang.ref.WeakReference
import java.util.UUID

internal object PGWSDKUtils {

    private val logTag = PGWSDKUtils::class.java.name

    @JvmStatic
    fun getLogTag() = logTag

    @JvmField
    var counter = 0

    object ConnectionHelper {

        /**
         * Checks run in a fixed order and stop at the first failure: SDK instance, stored context,
         * request object, then network. With no callback nothing reaches the caller; the problem
         * is only logged and false is returned.
         */
        @JvmStatic
        fun checkConnection(
            requestBody: Any?,
            callback: APIResponseCallback<*>?
        ): Boolean = callback?.let {
            when {
                PGWSDK.getInstance().nullInstance -> {
                    callback.onFailure(Throwable(Constants.MESSAGE_ERROR_NULL_PGW_SDK_INSTANCE))
                    false
                }
                // A context reference that has already been cleared passes this check but counts
                // as not connected further down.
                PGWSDK.getInstance().params.context == null -> {
                    callback.onFailure(Throwable(Constants.MESSAGE_ERROR_INVALID_CONTEXT_OR_KEY))
                    false
                }
                requestBody == null -> {
                    callback.onFailure(Throwable(Constants.MESSAGE_ERROR_NULL_REQUEST_OBJECT))
                    false
                }
                else -> {
                    val connected = try {
                        PGWSDK.getInstance().params.context?.get()?.let {
                            val connectivityManager =
                                it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            // Below API 23 the deprecated NetworkInfo check is used. From API 23
                            // on, the active network counts only if it has a Wi-Fi, cellular or
                            // Ethernet transport, so a Bluetooth-only network reports not
                            // connected.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                @Suppress("DEPRECATION")
                                connectivityManager.activeNetworkInfo?.isConnected ?: false
                            } else {
                                connectivityManager.activeNetwork?.run {
                                    connectivityManager.getNetworkCapabilities(this)?.run {
                                        (hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                                    } ?: false
                                } ?: false
                            }
                        } ?: false
                    } catch (e: Exception) {
                        // Any exception from the service lookup, such as a SecurityException when
                        // network-state permission is absent, is logged and treated as offline
                        // rather than thrown.
                        LogHelper.e(e.message.orEmpty())
                        false
                    }

                    // True needs all four checks to pass, and each false inside this block follows
                    // exactly one onFailure call.
                    if (!connected) {
                        callback.onFailure(Throwable(Constants.MESSAGE_ERROR_FAILED_TO_CONNECT_TO_SERVER))
                        false
                    } else true
                }
            }
        } ?: run {
            LogHelper.e(getLogTag(), Constants.MESSAGE_ERROR_CALLBACK_UNIMPLEMENTED)
            false
        }

        @JvmStatic
        fun getClientId(preferences: SharedPreferences?): String {
            // A missing and an empty PGW_SDK_CLIENT_ID both count as no id. A null preferences
            // throws NullPointerException at the !! here.
            val clientId = preferences!!.getString("PGW_SDK_CLIENT_ID", "") ?: ""
            if (clientId.isEmpty()) {
                try {
                    // apply writes to disk asynchronously but updates the in-memory values at
                    // once, so the read just below already sees the new UUID.
                    preferences.edit().putString("PGW_SDK_CLIENT_ID", UUID.randomUUID().toString()).apply()
                } catch (e: Exception) {
                    LogHelper.e(getLogTag(), Constants.MESSAGE_WARNING_FAILED_GENERATE_CLIENT_ID)
                    // If storing fails, a fresh UUID is returned without being saved, so the next
                    // call yields a different id. An empty string is returned only if UUID
                    // generation itself throws.
                    return try {
                        UUID.randomUUID().toString()
                    } catch (e: Exception) {
                        ""
                    }
                }
                return preferences.getString("PGW_SDK_CLIENT_ID", "") ?: ""
            }
            return clientId
        }
    }

    data class PGWSDKParamsData(
        val context: WeakReference<Context>?,
        val apiEnvironment: APIEnvironment?,
        val clientId: String?,
        val locale: String?,
        val log: Boolean
    ) {
        /**
         * A null apiEnvironment falls back to Production, and a null or cleared context reference
         * reaches the builder as null.
         */
        fun toParams(): PGWSDKParams =
            PGWSDKParamsBuilder(context?.get(), apiEnvironment ?: APIEnvironment.Production)
                .setClientId(clientId)
                .setLocale(locale)
                .setLog(log)
                .build()
    }
}
