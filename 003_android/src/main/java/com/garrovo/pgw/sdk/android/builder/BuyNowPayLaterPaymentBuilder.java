/*
 * Builds a buy-now-pay-later payment request. It pairs a payment code with the common data from
 * the inherited buildData and adds no fields of its own.
 */
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

public final class BuyNowPayLaterPaymentBuilder extends BaseRequestBuilder<BuyNowPayLaterPaymentBuilder> {

    /*
     * @Constructor
     */

    private BuyNowPayLaterPaymentBuilder() {

    }

    public BuyNowPayLaterPaymentBuilder(PaymentCode paymentCode) {
        this.paymentCode = paymentCode;
    }

    /**
     * Single-code form: only the channel code is wrapped, with no agent codes.
     */
    public BuyNowPayLaterPaymentBuilder(String channelCode) {
        this.paymentCode = new PaymentCode(channelCode);
    }

    /*
     * [Build]
     */

    public final PaymentRequest build() {
        // The data is assembled first and the code attached afterwards; neither step changes the
        // builder, so build can be called again.
        PaymentData data = buildData();
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCode(this.paymentCode);
        paymentRequest.setData(data);
        return paymentRequest;
    }
}
