/*
 * Builds self-service machine payments; it adds no fields and relies on the alternative-payment
 * base builder for the data and build.
 */
package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.PaymentCode

class SelfServiceMachineBuilder : BaseAlternativePaymentMethodBuilder<SelfServiceMachineBuilder> {

    constructor(paymentCode: PaymentCode?) : super(paymentCode)

    constructor(channelCode: String?, agentCode: String?, agentChannelCode: String?)
            : super(channelCode, agentCode, agentChannelCode)

}
