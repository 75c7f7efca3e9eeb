/*
 * Builds a self-service-machine payment request by handing a payment code or channel and agent
 * codes to the shared base. Its build sends only the code and common data.
 */
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;

public final class SelfServiceMachineBuilder extends AbstractPaymentBuilder<SelfServiceMachineBuilder> {

    /*
     * [Constructor]
     */

    private SelfServiceMachineBuilder() {
    }

    public SelfServiceMachineBuilder(PaymentCode paymentCode) {
        super(paymentCode);
    }

    public SelfServiceMachineBuilder(String channelCode, String agentCode, String agentChannelCode) {
        // Agent and agent-channel codes are forwarded unchanged to the base constructor.
        super(channelCode, agentCode, agentChannelCode);
    }
}
