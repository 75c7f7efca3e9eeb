/*
 * Internet-banking builder with no fields of its own. Both constructors pass through to the
 * alternative-method base, and it inherits that base's build.
 */
package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.PaymentCode

class InternetBankingBuilder : BaseAlternativePaymentMethodBuilder<InternetBankingBuilder> {
    constructor(paymentCode: PaymentCode?) : super(paymentCode)
    constructor(channelCode: String?, agentCode: String?, agentChannelCode: String?) : super(
        channelCode,
        agentCode,
        agentChannelCode
    )
}
