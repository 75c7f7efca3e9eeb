/*
 * Builds a card payment request that uses a stored card token in place of a card number. The base
 * card builder supplies expiry, security code, pin and installment values. build writes them with
 * the token onto the common data. Bank, country and tokenize are not sent.
 */
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

public final class CardTokenPaymentBuilder extends BaseCardPaymentBuilder<CardTokenPaymentBuilder> {

    /**
     * Fixed at construction; no setter changes it.
     */
    private String token;

    /*
     * @Constructor
     */

    private CardTokenPaymentBuilder() {

    }

    public CardTokenPaymentBuilder(PaymentCode paymentCode, String token) {
        this.paymentCode = paymentCode;
        this.token = token;
    }

    public CardTokenPaymentBuilder(String channelCode, String token) {
        this.paymentCode = new PaymentCode(channelCode);
        this.token = token;
    }

    /*
     * [Override] Build
     */

    @Override
    public final PaymentRequest build() {
        // Same order as the card builder: common data first, then the token and card extras
        // written over it.
        PaymentData data = buildData();
        data.setToken(this.token);
        data.setExpiryMonth(this.expiryMonth);
        data.setExpiryYear(this.expiryYear);
        data.setSecurityCode(this.securityCode);
        data.setPin(this.pin);
        data.setInstallmentInterestType(this.installmentInterestType);
        data.setInstallmentPeriod(this.installmentPeriod);
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCode(this.paymentCode);
        paymentRequest.setData(data);
        return paymentRequest;
    }
}
