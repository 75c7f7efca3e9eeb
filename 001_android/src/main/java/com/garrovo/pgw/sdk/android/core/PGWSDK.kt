/*
 * Builds a process-wide payment gateway client and sends each API call through it. initialize
 * saves a copy of the caller's params and builds an instance. getInstance returns that instance;
 * if none exists, it rebuilds one from the saved copy or, failing that, creates an empty-params
 * instance flagged nullInstance. The constructor sets up SecurePaySDK, the REST services wrapper,
 * the logging flag and the client id. Each API method gives its request and callback to
 * ConnectionHelper.checkConnection and forwards them only when that returns true.
 */
package com.garrovo.pgw.sdk.android.core

import androidx.preference.PreferenceManager

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback
import com.garrovo.pgw.sdk.android.helper.LogHelper
import com.garrovo.pgw.sdk.android.model.api.CancelTransactionRequest
import com.garrovo.pgw.sdk.android.model.api.CancelTransactionResponse
import com.garrovo.pgw.sdk.android.model.api.CustomerTokenInfoRequest
import com.garrovo.pgw.sdk.android.model.api.CustomerTokenInfoResponse
import com.garrovo.pgw.sdk.android.model.api.ExchangeRateRequest
import com.garrovo.pgw.sdk.android.model.api.ExchangeRateResponse
import com.garrovo.pgw.sdk.android.model.api.LoyaltyPointInfoRequest
import com.garrovo.pgw.sdk.android.model.api.LoyaltyPointInfoResponse
import com.garrovo.pgw.sdk.android.model.api.PaymentNotificationRequest
import com.garrovo.pgw.sdk.android.model.api.PaymentNotificationResponse
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionDetailRequest
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionDetailResponse
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionRequest
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionResponse
import com.garrovo.pgw.sdk.android.model.api.SystemInitializationRequest
import com.garrovo.pgw.sdk.android.model.api.SystemInitializationResponse
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusRequest
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse
import com.garrovo.pgw.sdk.android.model.api.UserPreferenceRequest
import com.garrovo.pgw.sdk.android.model.api.UserPreferenceResponse
import com.garrovo.pgw.sdk.android.model.core.PGWSDKParams
import com.garrovo.pgw.sdk.android.proguard.ClientIdStore.ApiServicesFactory
import com.garrovo.pgw.sdk.android.proguard.ApiServicesWrapper
import com.garrovo.pgw.sdk.android.proguard.PGWSDKUtils
import com.garrovo.pgw.sdk.android.proguard.PGWSDKUtils.ConnectionHelper
import com.garrovo.pgw.sdk.android.proguard.RestAdapter
import com.garrovo.pgw.sdk.android.proguard.PaymentUiController
import com.garrovo.pgw.sdk.android.securepay.SecurePaySDK

import org.json.JSONObject

class PGWSDK(@get:JvmName("getPGWSDKParams") val params: PGWSDKParams) {

    /**
     * Assigned only in init, and only when the context reference still yields an object; otherwise
     * it stays null for the life of the instance.
     */
    private var apiClient: ApiServicesWrapper? = null
    /**
     * Resolved once in init in this order: the non-empty params.clientId, then the id read from
     * default shared preferences, then an empty string.
     */
    val clientId: String
    internal val securePaySDK: SecurePaySDK

    // to check if the instance was initialized with null parameters
    internal var nullInstance = false

    /**
     * securePaySDK is created before the context check, so it exists even when the rest of setup
     * is skipped.
     */
    init {
        //Initialize SecurePaySDK with the environment from params
        securePaySDK = SecurePaySDK(params.apiEnvironment.securePayAPIEnvironment())

        val context = params.context
        // Both a null context and a context whose get() returns null take the else branch, which
        // leaves apiClient null and clientId empty.
        if (context?.get() != null) {
            // The logging flag is written only on this path, so an instance built without a
            // context leaves it at whatever it was before.
            LogHelper.enable = params.log
            // The REST log level follows params.log: FULL when true, NONE when false.
            val apiServices =
                ApiServicesFactory.createServices(
                    context.get()!!,
                    params.apiEnvironment,
                    if (params.log) RestAdapter.LogLevel.FULL else RestAdapter.LogLevel.NONE
                )
            apiClient = ApiServicesWrapper(apiServices)
            // A null clientId is treated the same as an empty one, so both fall through to the
            // preferences lookup.
            val paramsClientId = params.clientId ?: ""
            clientId = if (paramsClientId.isEmpty()) {
                // fall back to the client id stored in the default preferences
                try {
                    // Any exception thrown while reading preferences is swallowed and the client
                    // id becomes an empty string.
                    val pref = PreferenceManager.getDefaultSharedPreferences(context.get()!!)
                    pref?.let { ConnectionHelper.getClientId(it) } ?: ""
                } catch (e: Exception) {
                    ""
                }
            } else {
                paramsClientId
            }
        } else {
            clientId = ""
        }
    }

    /**
     * Returns a JSON string snapshot of the settings; a null locale is written as an empty string,
     * and putOpt leaves out any key whose value is null.
     */
    fun getConfiguration(): String {
        val configuration = JSONObject()
        configuration.putOpt("apiEnvironment", params.apiEnvironment.name)
        configuration.putOpt("apiEnvironmentUrl", params.apiEnvironment.url())
        configuration.putOpt("locale", params.locale ?: "")
        configuration.putOpt("clientId", clientId)

        configuration.putOpt("log", params.log)

        return configuration.toString()
    }

    /**
     * Each API method here follows the same pattern: the non-null assertions run only after
     * checkConnection returns true, and nothing is sent when it returns false.
     */
    fun paymentOption(requestParam: PaymentOptionRequest?, callback: APIResponseCallback<PaymentOptionResponse?>?) {
        if (ConnectionHelper.checkConnection(requestParam, callback)) {
            apiClient!!.paymentOption(requestParam!!, callback!!)
        }
    }

    fun paymentOptionDetail(
        requestParam: PaymentOptionDetailRequest?,
        callback: APIResponseCallback<PaymentOptionDetailResponse?>?
    ) {
        if (ConnectionHelper.checkConnection(requestParam, callback)) {
            apiClient!!.paymentOptionDetail(requestParam!!, callback!!)
        }
    }

    fun proceedTransaction(
        requestParam: TransactionResultRequest?,
        callback: APIResponseCallback<TransactionResultResponse?>?
    ) {
        if (ConnectionHelper.checkConnection(requestParam, callback)) {
            // Branch order matters: a request carrying both payment and paymentUI goes to the API,
            // not the UI. A request with neither also goes to the API.
            when {
                requestParam?.payment != null -> {
                    apiClient!!.transactionResult(requestParam, callback!!)
                }
                requestParam?.paymentUI != null -> {
                    // The paymentUI path hands the request and callback to PaymentUiController to
                    // start its own flow and does not touch apiClient.
                    PaymentUiController(requestParam, callback).startPayment()
                }
                else -> {
                    apiClient!!.transactionResult(requestParam!!, callback!!)
                }
            }
        }
    }

    fun customerTokenInfo(
        requestParam: CustomerTokenInfoRequest?,
        callback: APIResponseCallback<CustomerTokenInfoResponse?>?
    ) {
        if (ConnectionHelper.checkConnection(requestParam, callback)) {
            apiClient!!.customerTokenInfo(requestParam!!, callback!!)
        }
    }

    /**
     * Gated and forwarded the same way as paymentOption.
     */
    fun exchangeRate(requestParam: ExchangeRateRequest?, callback: APIResponseCallback<ExchangeRateResponse?>?) {
        if (ConnectionHelper.checkConnection(requestParam, callback)) {
            apiClient!!.exchangeRate(requestParam!!, callback!!)
        }
    }

    fun userPreference(requestParam: UserPreferenceRequest?, callback: APIResponseCallback<UserPreferenceResponse?>?) {
        if (ConnectionHelper.checkConnection(requestParam, callback)) {
            apiClient!!.userPreference(requestParam!!, callback!!)
        }
    }

    fun transactionStatus(
        requestParam: TransactionStatusRequest?,
        callback: APIResponseCallback<TransactionStatusResponse?>?
    ) {
        if (ConnectionHelper.checkConnection(requestParam, callback)) {
            apiClient!!.transactionStatus(requestParam!!, callback!!)
        }
    }

    /**
     * Gated and forwarded the same way as paymentOption; the response type is
     * SystemInitializationResponse.
     */
    fun systemInitialization(
        requestParam: SystemInitializationRequest?,
        callback: APIResponseCallback<SystemInitializationResponse?>?
    ) {
        if (ConnectionHelper.checkConnection(requestParam, callback)) {
            apiClient!!.systemInitialization(requestParam!!, callback!!)
        }
    }

    fun paymentNotification(
        requestParam: PaymentNotificationRequest?,
        callback: APIResponseCallback<PaymentNotificationResponse?>?
    ) {
        if (ConnectionHelper.checkConnection(requestParam, callback)) {
            apiClient!!.paymentNotification(requestParam!!, callback!!)
        }
    }

    /**
     * Gated and forwarded the same way as paymentOption, to the cancel-transaction call.
     */
    fun cancelTransaction(
        requestParam: CancelTransactionRequest?,
        callback: APIResponseCallback<CancelTransactionResponse?>?
    ) {
        if (ConnectionHelper.checkConnection(requestParam, callback)) {
            apiClient!!.cancelTransaction(requestParam!!, callback!!)
        }
    }

    fun loyaltyPointInfo(
        requestParam: LoyaltyPointInfoRequest?,
        callback: APIResponseCallback<LoyaltyPointInfoResponse?>?
    ) {
        if (ConnectionHelper.checkConnection(requestParam, callback)) {
            apiClient!!.loyaltyPointInfo(requestParam!!, callback!!)
        }
    }

    companion object {
        /**
         * Volatile so that the unlocked first check in getInstance sees values written by
         * initialize on another thread.
         */
        @Volatile
        private var pendingParams: PGWSDKUtils.PGWSDKParamsData? = null

        @Volatile
        private var instance: PGWSDK? = null

        /**
         * Each valid call replaces both the saved params and the current instance. A null params
         * or a null context throws IllegalStateException before any state changes.
         */
        @JvmStatic
        @Throws(IllegalStateException::class)
        fun initialize(params: PGWSDKParams?) {
            if (params != null) {
                if (params.context != null) {
                    // Saves a copy of the params so that getInstance can rebuild an instance from
                    // the same settings if the current one is null.
                    pendingParams = PGWSDKUtils.PGWSDKParamsData(
                        params.context, params.apiEnvironment,
                        params.clientId, params.locale, params.log
                    )
                    instance = PGWSDK(params)
                } else {
                    throw IllegalStateException(Constants.MESSAGE_ERROR_INVALID_CONTEXT_OR_KEY)
                }
            } else {
                throw IllegalStateException(Constants.MESSAGE_ERROR_INVALID_PGW_SDK_PARAMS)
            }
        }

        @JvmStatic
        fun getInstance(): PGWSDK {
            // Double-checked locking: the lock is taken only while no instance exists, and the
            // second check stops two threads from both building one.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        // Prefers the params saved by initialize, converted back with toParams,
                        // over defaults.
                        if (pendingParams != null) {
                            instance = PGWSDK(pendingParams!!.toParams())
                        } else {
                            // Falls back to default PGWSDKParams and sets nullInstance so callers
                            // can tell this instance was not built from initialize's params.
                            val pgwsdk = PGWSDK(PGWSDKParams())
                            pgwsdk.nullInstance = true
                            instance = pgwsdk
                        }
                    }
                }
            }
            // The assertion holds on this path because every branch above assigns instance before
            // reaching it.
            return instance!!
        }
    }
}
