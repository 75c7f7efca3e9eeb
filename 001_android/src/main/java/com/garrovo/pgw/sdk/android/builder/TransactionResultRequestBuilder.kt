/*
 * Assembles a transaction result request around a payment token, optionally carrying a client id,
 * a locale and the earlier payment or payment UI request. The setters and the two with overloads
 * only store values, and build applies them to a new TransactionResultRequest.
 */
package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.PaymentRequest
import com.garrovo.pgw.sdk.android.model.PaymentUIRequest
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest

import kotlin.jvm.JvmName

class TransactionResultRequestBuilder(private var paymentToken: String?) {

    /* EXTRA */
    private var clientId: String? = null
    private var locale: String? = null
    private var paymentRequest: PaymentRequest? = null
    private var paymentUIRequest: PaymentUIRequest? = null

    fun setClientId(clientId: String?): TransactionResultRequestBuilder {
        this.clientId = clientId
        return this
    }

    fun setLocale(locale: String?): TransactionResultRequestBuilder {
        this.locale = locale
        return this
    }

    fun with(paymentRequest: PaymentRequest?): TransactionResultRequestBuilder {
        this.paymentRequest = paymentRequest
        return this
    }

    fun with(paymentUIRequest: PaymentUIRequest?): TransactionResultRequestBuilder {
        this.paymentUIRequest = paymentUIRequest
        return this
    }

    fun build(): TransactionResultRequest {
        val request = TransactionResultRequest(this.paymentToken)
        // Only non-null values are written, so any default that TransactionResultRequest holds
        // stays in place when a setter was skipped or given null.
        clientId?.let { request.clientId = it }
        locale?.let { request.locale = it }
        paymentRequest?.let { request.payment = it }
        paymentUIRequest?.let { request.paymentUI = it }
        return request
    }
}
