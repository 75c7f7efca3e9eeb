package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;

/**
 * Same as AbstractPaymentBuilder: payment code plus buildData, no extra fields.
 */
public final class PayAtCounterBuilder extends AbstractPaymentBuilder<PayAtCounterBuilder> {

    /*
     * [Constructor]
     */

    private PayAtCounterBuilder() {
    }

    public PayAtCounterBuilder(PaymentCode paymentCode) {
        super(paymentCode);
    }

    public PayAtCounterBuilder(String channelCode, String agentCode, String agentChannelCode) {
        super(channelCode, agentCode, agentChannelCode);
    }

}
