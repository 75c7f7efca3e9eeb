/*
 * Adapts the typed APIServices calls to the SDK's APIResponseCallback interface. Each public
 * method passes its request model to the matching APIServices call, together with an SDK type
 * string and an anonymous ApiCallback. Successes go through deliverResponse, which turns a null
 * body into a failure. Failures go through reportFailure, which rewraps the ApiException as a
 * plain Throwable. The three token-carrying calls first run the token through parsePaymentToken,
 * which picks the SDK type and rewrites the token on the caller's model before sending; every
 * other call always sends the core type.
 */
package com.garrovo.pgw.sdk.android.proguard

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback
import com.garrovo.pgw.sdk.android.core.Constants
import com.garrovo.pgw.sdk.android.core.api.APIServices
import com.garrovo.pgw.sdk.android.enums.SDKType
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
import java.security.cert.CertPathValidatorException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONObject

/**
 * Holds no state beyond the injected APIServices and a log tag, so calls do not depend on each
 * other; the request models passed in are what get changed.
 */
class ApiServicesWrapper(private val apiServices: APIServices) {

    /**
     * Tag passed to LogHelper for the certificate log line; it is the fully qualified class name.
     */
    private val className: String = ApiServicesWrapper::class.java.name

    /**
     * Converts an ApiException into the Throwable handed to callback.onFailure, keeping its
     * message and cause. A cause that is an SSLHandshakeException or CertPathValidatorException is
     * also logged at info level; any other cause matches no branch and is only forwarded.
     */
    private fun <T> reportFailure(callback: APIResponseCallback<T>, error: ApiException) {
        try {
            when (error.cause) {
                is SSLHandshakeException, is CertPathValidatorException -> {
                    LogHelper.i(className, "Error in SSL Certificate. ${error.message}")
                }
            }
            callback.onFailure(Throwable(error.message, error.cause))
        } catch (ex: Exception) {
            callback.onFailure(Throwable(ex.message, ex.cause))
        }
    }

    /**
     * Extracts the payment token from a UI SDK payload and returns the SDK type with the token.
     * A token that is not such a payload is kept as is with the core SDK type.
     */
    private fun parsePaymentToken(token: String): Pair<String, String> {
        // Starts from the raw token and the core type, so any parse failure returns both
        // unchanged.
        var paymentToken = token
        var sdkType = SDKType.CORE.type
        try {
            // For example, {"ui":{"paymentToken":"abc"}} yields the UI type and abc. A plain token
            // abc fails here and yields the core type and abc. A JSON object without a ui object
            // fails at getJSONObject, before either variable changes.
            val json = JSONObject(paymentToken)
            val ui = json.getJSONObject("ui")
            // optString gives an empty string when the ui object lacks paymentToken, and the type
            // still switches to UI.
            paymentToken = ui.optString("paymentToken")
            sdkType = SDKType.UI.type
        } catch (e: Exception) {}
        // Type comes first and token second, matching the destructuring order in the callers.
        return sdkType to paymentToken
    }

    fun paymentOption(model: PaymentOptionRequest, callback: APIResponseCallback<PaymentOptionResponse>) {
        // A null token becomes an empty string. That fails JSON parsing, so the request goes out
        // with the core type and an empty token instead of null.
        val (sdkType, paymentToken) = parsePaymentToken(model.paymentToken ?: "")
        // Writes the unwrapped token back into the caller's model, so the request carries the bare
        // token rather than the UI JSON payload.
        model.paymentToken = paymentToken
        apiServices.paymentOption(sdkType, model, object : ApiCallback<PaymentOptionResponse> {
            override fun onSuccess(httpResponse: HttpResponse, response: PaymentOptionResponse) {
                // deliverResponse reports a null body as a failure instead of calling onResponse.
                deliverResponse(response, callback)
            }
            // Transport and server errors all end in reportFailure, which wraps them for the
            // caller.
            override fun onFailure(error: ApiException) = reportFailure(callback, error)
        })
    }

    /**
     * Uses the same token unwrapping and SDK type selection as paymentOption, and also rewrites
     * the caller's model.
     */
    fun paymentOptionDetail(model: PaymentOptionDetailRequest, callback: APIResponseCallback<PaymentOptionDetailResponse>) {
        val (sdkType, paymentToken) = parsePaymentToken(model.paymentToken ?: "")
        model.paymentToken = paymentToken
        apiServices.paymentOptionDetail(sdkType, model, object : ApiCallback<PaymentOptionDetailResponse> {
            override fun onSuccess(httpResponse: HttpResponse, response: PaymentOptionDetailResponse) {
                deliverResponse(response, callback)
            }
            override fun onFailure(error: ApiException) = reportFailure(callback, error)
        })
    }

    fun transactionResult(model: TransactionResultRequest, callback: APIResponseCallback<TransactionResultResponse>) {
        // Same token handling as paymentOption, and the payment data gets the unwrapped token too.
        // The request is sent through proceedTransaction.
        val (sdkType, paymentToken) = parsePaymentToken(model.paymentToken ?: "")
        model.paymentToken = paymentToken
        // The safe-call chain skips this assignment when payment or its data is null, leaving only
        // the top-level token updated.
        model.payment?.data?.paymentToken = paymentToken
        apiServices.proceedTransaction(sdkType, model, object : ApiCallback<TransactionResultResponse> {
            override fun onSuccess(httpResponse: HttpResponse, response: TransactionResultResponse) {
                deliverResponse(response, callback)
            }
            override fun onFailure(error: ApiException) = reportFailure(callback, error)
        })
    }

    /**
     * From here on, each call sends the core SDK type unconditionally and leaves its model
     * untouched before sending.
     */
    fun customerTokenInfo(model: CustomerTokenInfoRequest, callback: APIResponseCallback<CustomerTokenInfoResponse>) {
        apiServices.customerTokenInfo(SDKType.CORE.type, model, object : ApiCallback<CustomerTokenInfoResponse> {
            override fun onSuccess(httpResponse: HttpResponse, response: CustomerTokenInfoResponse) {
                deliverResponse(response, callback)
            }
            override fun onFailure(error: ApiException) = reportFailure(callback, error)
        })
    }

    fun exchangeRate(model: ExchangeRateRequest, callback: APIResponseCallback<ExchangeRateResponse>) {
        apiServices.exchangeRate(SDKType.CORE.type, model, object : ApiCallback<ExchangeRateResponse> {
            override fun onSuccess(httpResponse: HttpResponse, response: ExchangeRateResponse) {
                deliverResponse(response, callback)
            }
            override fun onFailure(error: ApiException) = reportFailure(callback, error)
        })
    }

    fun userPreference(model: UserPreferenceRequest, callback: APIResponseCallback<UserPreferenceResponse>) {
        apiServices.userPreference(SDKType.CORE.type, model, object : ApiCallback<UserPreferenceResponse> {
            override fun onSuccess(httpResponse: HttpResponse, response: UserPreferenceResponse) {
                deliverResponse(response, callback)
            }
            override fun onFailure(error: ApiException) = reportFailure(callback, error)
        })
    }

    fun transactionStatus(model: TransactionStatusRequest, callback: APIResponseCallback<TransactionStatusResponse>) {
        apiServices.transactionStatus(SDKType.CORE.type, model, object : ApiCallback<TransactionStatusResponse> {
            override fun onSuccess(httpResponse: HttpResponse, response: TransactionStatusResponse) {
                deliverResponse(response, callback)
            }
            override fun onFailure(error: ApiException) = reportFailure(callback, error)
        })
    }

    fun systemInitialization(model: SystemInitializationRequest, callback: APIResponseCallback<SystemInitializationResponse>) {
        apiServices.systemInitialization(SDKType.CORE.type, model, object : ApiCallback<SystemInitializationResponse> {
            override fun onSuccess(httpResponse: HttpResponse, response: SystemInitializationResponse) {
                deliverResponse(response, callback)
            }
            override fun onFailure(error: ApiException) = reportFailure(callback, error)
        })
    }

    fun paymentNotification(model: PaymentNotificationRequest, callback: APIResponseCallback<PaymentNotificationResponse>) {
        apiServices.paymentNotification(SDKType.CORE.type, model, object : ApiCallback<PaymentNotificationResponse> {
            override fun onSuccess(httpResponse: HttpResponse, response: PaymentNotificationResponse) {
                deliverResponse(response, callback)
            }
            override fun onFailure(error: ApiException) = reportFailure(callback, error)
        })
    }

    fun cancelTransaction(model: CancelTransactionRequest, callback: APIResponseCallback<CancelTransactionResponse>) {
        apiServices.cancelTransaction(SDKType.CORE.type, model, object : ApiCallback<CancelTransactionResponse> {
            override fun onSuccess(httpResponse: HttpResponse, response: CancelTransactionResponse) {
                deliverResponse(response, callback)
            }
            override fun onFailure(error: ApiException) = reportFailure(callback, error)
        })
    }

    fun loyaltyPointInfo(model: LoyaltyPointInfoRequest, callback: APIResponseCallback<LoyaltyPointInfoResponse>) {
        apiServices.loyaltyPointInfo(SDKType.CORE.type, model, object : ApiCallback<LoyaltyPointInfoResponse> {
            override fun onSuccess(httpResponse: HttpResponse, response: LoyaltyPointInfoResponse) {
                deliverResponse(response, callback)
            }
            override fun onFailure(error: ApiException) = reportFailure(callback, error)
        })
    }

    companion object {

        /**
         * Kept in the companion because it uses no instance state. onResponse only ever receives a
         * non-null value; a null one becomes a failure carrying
         * Constants.MESSAGE_ERROR_EMPTY_RESPONSE and no cause.
         */
        private fun <T> deliverResponse(response: T?, callback: APIResponseCallback<T>) {
            if (response != null) {
                callback.onResponse(response)
            } else {
                callback.onFailure(Throwable(Constants.MESSAGE_ERROR_EMPTY_RESPONSE))
            }
        }
    }
}
