/*
 * Builds a digital payment request: the shared customer data plus an account number, a tokenize
 * flag and a token, all set by chaining setters before build.
 */
package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.PaymentCode
import com.garrovo.pgw.sdk.android.model.PaymentRequest
import kotlin.jvm.JvmName

class DigitalPaymentBuilder : BasePaymentBuilder<DigitalPaymentBuilder> {
    private var accountNo: String? = null
    /**
     * False unless setTokenize is called, and build always copies it. accountNo and token are
     * copied as null if never set.
     */
    private var tokenize = false
    private var token: String? = null

    constructor(paymentCode: PaymentCode?) {
        this.paymentCode = paymentCode
    }

    constructor(channelCode: String?) {
        paymentCode = PaymentCode(channelCode)
    }

    fun setAccountNo(accountNo: String?): DigitalPaymentBuilder {
        this.accountNo = accountNo
        return this
    }

    fun setTokenize(tokenize: Boolean): DigitalPaymentBuilder {
        this.tokenize = tokenize
        return this
    }

    fun setToken(token: String?): DigitalPaymentBuilder {
        this.token = token
        return this
    }

    /**
     * Writes these three fields onto a new buildData result.
     */
    fun build(): PaymentRequest {
        val paymentData = buildData()
        paymentData.accountNo = accountNo
        paymentData.tokenize = tokenize
        paymentData.token = token

        val paymentRequest = PaymentRequest()
        paymentRequest.code = paymentCode
        paymentRequest.data = paymentData

        return paymentRequest
    }
}
