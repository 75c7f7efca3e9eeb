/*
 * Builds a digital payment request. Optional account number and token are layered onto the common
 * data from the inherited buildData and paired with the payment code.
 */
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

public final class DigitalPaymentBuilder extends BaseRequestBuilder<DigitalPaymentBuilder> {

    /**
     * Both fields stay null unless their setters run, and build copies them even when null.
     */
    private String accountNo;
    private String token;

    /*
     * @Constructor
     */

    private DigitalPaymentBuilder() {

    }

    public DigitalPaymentBuilder(PaymentCode paymentCode) {
        this.paymentCode = paymentCode;
    }

    /**
     * Wraps a single channel code with no agent codes.
     */
    public DigitalPaymentBuilder(String channelCode) {
        this.paymentCode = new PaymentCode(channelCode);
    }

    /*
     * [Account No]
     */

    public final DigitalPaymentBuilder setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    /*
     * Token
     */

    public final DigitalPaymentBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    /*
     * [Build]
     */

    public final PaymentRequest build() {
        // accountNo and token overwrite whatever buildData put in those slots, including with
        // null.
        PaymentData data = buildData();
        data.setAccountNo(this.accountNo);
        data.setToken(this.token);
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCode(this.paymentCode);
        paymentRequest.setData(data);
        return paymentRequest;
    }
}
