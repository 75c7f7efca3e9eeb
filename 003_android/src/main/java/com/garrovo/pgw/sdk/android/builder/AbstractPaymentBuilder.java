/*
 * Builds the payment request for channels that carry only a payment code and the shared data.
 * Subclasses pass their code through these constructors, and build joins that code with the data
 * from the inherited buildData.
 */
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

class AbstractPaymentBuilder<T> extends BaseRequestBuilder<T> {

    /*
     * [Constructor]
     */

    protected AbstractPaymentBuilder() {
    }

    /**
     * Stores the caller's PaymentCode as given; a null code reaches the request unchanged.
     */
    protected AbstractPaymentBuilder(PaymentCode paymentCode) {
        this.paymentCode = paymentCode;
    }

    /**
     * Three-part form: channel, agent and agent-channel codes go to PaymentCode in that order.
     */
    protected AbstractPaymentBuilder(String channelCode, String agentCode, String agentChannelCode) {
        this.paymentCode = new PaymentCode(channelCode, agentCode, agentChannelCode);
    }

    /*
     * [Build]
     */

    public PaymentRequest build() {
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCode(this.paymentCode);
        // buildData runs only here, so every setter called before build is reflected in the data.
        paymentRequest.setData(buildData());
        return paymentRequest;
    }
}
