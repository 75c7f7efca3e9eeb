/*
 * Builds an online direct debit payment request, with the alternative-payment base builder
 * supplying the payment code and data object and this class adding only the tokenize flag and
 * token before wrapping both.
 */
package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.PaymentCode
import com.garrovo.pgw.sdk.android.model.PaymentRequest

import kotlin.jvm.JvmName

class OnlineDirectDebitBuilder : BaseAlternativePaymentMethodBuilder<OnlineDirectDebitBuilder> {

    /* EXTRA */
    private var tokenize : Boolean = false
    private var token: String? = null

    constructor(paymentCode: PaymentCode?) : super(paymentCode)

    /**
     * The channel, agent and agent channel codes go straight to the base constructor.
     */
    constructor(channelCode: String?, agentCode: String?, agentChannelCode: String?)
            : super(channelCode, agentCode, agentChannelCode)

    fun setTokenize(tokenize: Boolean): OnlineDirectDebitBuilder {
        this.tokenize = tokenize
        return this
    }

    fun setToken(token: String?): OnlineDirectDebitBuilder {
        this.token = token
        return this
    }

    override fun build(): PaymentRequest {
        val data = buildData()
        data.tokenize = this.tokenize
        data.token = this.token

        val request = PaymentRequest()
        request.code = this.paymentCode
        request.data = data

        return request
    }

}
