/*
 * Base for builders whose request holds only a payment code plus the shared customer data from
 * buildData. Subclasses add only constructors and inherit build.
 */
package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.PaymentCode
import com.garrovo.pgw.sdk.android.model.PaymentRequest

sealed class BaseAlternativePaymentMethodBuilder<T> : BasePaymentBuilder<T> {
    protected constructor(paymentCode: PaymentCode?) {
        this.paymentCode = paymentCode
    }

    protected constructor(channelCode: String?, agentCode: String?, agentChannelCode: String?) {
        paymentCode = PaymentCode(channelCode, agentCode, agentChannelCode)
    }

    /**
     * Open so a subclass can override it. Each call makes a new request and new data.
     */
    open fun build(): PaymentRequest {
        val paymentRequest = PaymentRequest()
        paymentRequest.code = paymentCode
        paymentRequest.data = buildData()

        return paymentRequest
    }
}
