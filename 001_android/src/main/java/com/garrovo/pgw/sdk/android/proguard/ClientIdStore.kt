/*
 * Keeps one process-wide client ID and builds the APIServices instance whose requests carry it in
 * a header. createServices stores the app's package name as the client ID, then assembles a
 * RestAdapter with the environment's base URL, the chosen log level and a header interceptor that
 * adds fixed client headers.
 */
package com.garrovo.pgw.sdk.android.proguard

import android.content.Context
import android.os.Build
import com.garrovo.pgw.sdk.android.core.api.APIServices
import com.garrovo.pgw.sdk.android.enums.APIEnvironment
import com.garrovo.pgw.sdk.android.helper.UtilHelper

/**
 * Stores client ID and provides factory for creating API services.
 */
object ClientIdStore {

    /**
     * Empty until set. addDefaultHeaders reads it each time the header lambda runs, so a later
     * setClientId changes what is sent from then on.
     */
    private var clientId: String = ""

    fun getClientId(): String = clientId

    fun setClientId(value: String) {
        clientId = value
    }

    /**
     * Factory for creating API services with the default request headers.
     */
    object ApiServicesFactory {

        private fun createHeaderInterceptor(): HeaderInterceptor {
            return HeaderInterceptor { builder ->
                addDefaultHeaders(builder)
            }
        }

        private fun addDefaultHeaders(builder: HeaderInterceptor.RequestBuilder) {
            with(builder) {
                addHeader("X-PGW-Client-Type", "ANDROID")
                addHeader("X-PGW-Client-Version", "4.7.1")
                addHeader("X-PGW-Client-ID", "$clientId")
                // Sends the device's numeric API level, for example 34 on an API 34 device.
                addHeader("X-PGW-Client-OS", "${Build.VERSION.SDK_INT}")
                addHeader("Content-Type", "application/json")
                addHeader("Accept", "application/json")
            }
        }

        fun createServices(
            context: Context,
            apiEnvironment: APIEnvironment,
            logLevel: RestAdapter.LogLevel
        ): APIServices {
            // Replaces any client ID set earlier with the app's package name.
            setClientId(UtilHelper.getAppPackageName(context))

            val baseUrl = apiEnvironment.url()

            return RestAdapter.Builder()
                .baseUrl(baseUrl)
                .enableLog(logLevel)
                .addHeader(createHeaderInterceptor())
                .build()
                .createService() as APIServices
        }
    }
}
