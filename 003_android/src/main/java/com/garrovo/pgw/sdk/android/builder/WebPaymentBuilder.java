/*
 * Builds a web payment request by passing a payment code or channel and agent codes to the shared
 * base. Its build sends only the code and common data.
 */
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;

public final class WebPaymentBuilder extends AbstractPaymentBuilder<WebPaymentBuilder> {

    /*
     * [Constructor]
     */

    private WebPaymentBuilder() {
    }

    public WebPaymentBuilder(PaymentCode paymentCode) {
        super(paymentCode);
    }

    public WebPaymentBuilder(String channelCode, String agentCode, String agentChannelCode) {
        // Forwards channel, agent and agent-channel codes in the order the base expects.
        super(channelCode, agentCode, agentChannelCode);
    }
}
