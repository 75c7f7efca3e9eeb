/*
 * Wraps the base builder's payer data and a PaymentCode into a PaymentRequest when build is
 * called. Constructors take an existing code, build one from method, channel and agent strings, or
 * set none.
 */
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

class ChannelPaymentBuilder<T> extends BaseBuilder<T> {

    /**
     * Leaves paymentCode null, so build puts a null code in the request.
     */
    protected ChannelPaymentBuilder() {

    }

    protected ChannelPaymentBuilder(final PaymentCode paymentCode) {
        this.paymentCode = paymentCode;
    }

    protected ChannelPaymentBuilder(final String method,
                                    final String channel,
                                    final String agent) {
        this.paymentCode = new PaymentCode(method, channel, agent);
    }

    public PaymentRequest build() {
        final PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCode(this.paymentCode);
        paymentRequest.setData(buildData());
        return paymentRequest;
    }
}
