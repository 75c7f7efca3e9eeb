/*
 * Builds a buy-now-pay-later request: the shared data from buildData plus one pay-later
 * installment period.
 */
package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.PaymentCode
import com.garrovo.pgw.sdk.android.model.PaymentRequest
import kotlin.jvm.JvmName

class BuyNowPayLaterPaymentBuilder : BasePaymentBuilder<BuyNowPayLaterPaymentBuilder> {
    /**
     * Stays -1 unless set, and build writes it even then.
     */
    private var installmentPayLaterPeriod: Int = -1

    constructor(paymentCode: PaymentCode?) {
        this.paymentCode = paymentCode
    }

    /**
     * Wraps a bare channel code in a new PaymentCode.
     */
    constructor(channelCode: String?) {
        paymentCode = PaymentCode(channelCode)
    }

    fun setInstallmentPayLaterPeriod(installmentPayLaterPeriod: Int): BuyNowPayLaterPaymentBuilder {
        this.installmentPayLaterPeriod = installmentPayLaterPeriod
        return this
    }

    /**
     * Writes the period after buildData so it lands on the new data object.
     */
    fun build(): PaymentRequest {
        val paymentData = buildData()
        paymentData.installmentPayLaterPeriod = installmentPayLaterPeriod

        val paymentRequest = PaymentRequest()
        paymentRequest.code = paymentCode
        paymentRequest.data = paymentData

        return paymentRequest
    }
}
