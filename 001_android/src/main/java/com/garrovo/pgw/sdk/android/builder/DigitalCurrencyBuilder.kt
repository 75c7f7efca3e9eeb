/*
 * Builds a digital currency request from only a payment code and the shared customer data, adding
 * no method-specific fields.
 */
package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.PaymentCode
import com.garrovo.pgw.sdk.android.model.PaymentRequest

class DigitalCurrencyBuilder : BasePaymentBuilder<DigitalCurrencyBuilder> {
    constructor(paymentCode: PaymentCode?) {
        this.paymentCode = paymentCode
    }

    constructor(channelCode: String?) {
        paymentCode = PaymentCode(channelCode)
    }

    /**
     * Each call returns a new request with new data.
     */
    fun build(): PaymentRequest {
        val paymentRequest = PaymentRequest()
        paymentRequest.code = paymentCode
        paymentRequest.data = buildData()

        return paymentRequest
    }
}
