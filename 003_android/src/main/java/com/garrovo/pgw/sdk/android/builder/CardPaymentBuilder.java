/*
 * Builds a card payment request from a card number and card details. Expiry, security code, pin
 * and installment values come from the inherited card builder. Bank, country and tokenize are set
 * here and chained through setters typed to this class. build merges both groups into the common
 * data from buildData.
 */
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

public final class CardPaymentBuilder extends BaseCardPaymentBuilder<CardPaymentBuilder> {
    private String bank;
    private String country;
    /**
     * Defaults to false, so a card is not flagged for tokenizing unless setTokenize(true) is
     * called.
     */
    private boolean tokenize;
    /**
     * Set only by the two-argument constructors; the one-argument forms leave it null and build
     * sends a null card number.
     */
    private String cardNo;

    /*
     * [Constructor]
     */

    private CardPaymentBuilder() {
    }

    public CardPaymentBuilder(PaymentCode paymentCode, String cardNo) {
        this.paymentCode = paymentCode;
        this.cardNo = cardNo;
    }

    /**
     * Creates a builder without a card number.
     */
    public CardPaymentBuilder(PaymentCode paymentCode) {
        this.paymentCode = paymentCode;
    }

    public CardPaymentBuilder(String channelCode, String cardNo) {
        this.paymentCode = new PaymentCode(channelCode);
        this.cardNo = cardNo;
    }

    public CardPaymentBuilder(String channelCode) {
        this.paymentCode = new PaymentCode(channelCode);
    }

    /*
     * Bank
     */

    public final CardPaymentBuilder setBank(String bank) {
        this.bank = bank;
        return this;
    }

    /*
     * Country
     */

    public final CardPaymentBuilder setCountry(String country) {
        this.country = country;
        return this;
    }

    /*
     * Name
     */

    @Override
    public final CardPaymentBuilder setName(String name) {
        this.name = name;
        return this;
    }

    /*
     * [Tokenize]
     */

    public final CardPaymentBuilder setTokenize(boolean tokenize) {
        this.tokenize = tokenize;
        return this;
    }

    /*
     * [Override] Build
     */

    @Override
    public final PaymentRequest build() {
        // Common data comes first, then card fields are written over it. Unset strings go out as
        // null and the tokenize flag as false.
        PaymentData data = buildData();
        data.setCardNo(this.cardNo);
        data.setExpiryMonth(this.expiryMonth);
        data.setExpiryYear(this.expiryYear);
        data.setSecurityCode(this.securityCode);
        data.setPin(this.pin);
        data.setBank(this.bank);
        data.setCountry(this.country);
        data.setTokenize(this.tokenize);
        data.setInstallmentInterestType(this.installmentInterestType);
        data.setInstallmentPeriod(this.installmentPeriod);
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCode(this.paymentCode);
        paymentRequest.setData(data);
        return paymentRequest;
    }
}
