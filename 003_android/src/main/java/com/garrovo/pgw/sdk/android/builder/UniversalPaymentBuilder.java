/*
 * Builds one payment request for any channel by exposing every optional field the other builders
 * use. These are digital account, card details, installment terms, card token and QR type. Each
 * field keeps its own value here and does not share state with the card base builder. build copies
 * every field onto the common data from buildData.
 */
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

public final class UniversalPaymentBuilder extends BaseRequestBuilder<UniversalPaymentBuilder> {

    //Digital
    private String accountNo;
    //Card
    private String cardNo;
    /**
     * Primitive ints, so an unset expiry month or year is sent as 0, not omitted.
     */
    private int expiryMonth;
    private int expiryYear;
    private String securityCode;
    private String pin;
    private String bank;
    private String country;
    /**
     * Unset means false, so build always sends an explicit false for tokenize.
     */
    private boolean tokenize;
    //Installment
    private String installmentInterestType;
    /**
     * Sent as 0 when no installment period is set.
     */
    private int installmentPeriod;
    //Card Token
    private String token;
    //QR
    private String qrType;

    /*
     * @Constructor
     */

    private UniversalPaymentBuilder() {

    }

    public UniversalPaymentBuilder(PaymentCode paymentCode) {
        this.paymentCode = paymentCode;
    }

    public UniversalPaymentBuilder(String channelCode) {
        this.paymentCode = new PaymentCode(channelCode);
    }

    /**
     * Three-part form for channels that need agent codes; the one-argument form leaves them out.
     */
    public UniversalPaymentBuilder(String channelCode, String agentCode, String agentChannelCode) {
        this.paymentCode = new PaymentCode(channelCode, agentCode, agentChannelCode);
    }

    /*
     * [Account No]
     */

    public final UniversalPaymentBuilder setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    /*
     * Card No
     */

    public final UniversalPaymentBuilder setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /*
     * Expiry Month
     */

    public final UniversalPaymentBuilder setExpiryMonth(int expiryMonth) {
        // No range check; any int is stored, such as 13 or a negative value.
        this.expiryMonth = expiryMonth;
        return this;
    }

    /*
     * Expiry Year
     */

    public final UniversalPaymentBuilder setExpiryYear(int expiryYear) {
        this.expiryYear = expiryYear;
        return this;
    }

    /*
     * Security Code
     */

    public final UniversalPaymentBuilder setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    /*
     * Pin
     */

    public final UniversalPaymentBuilder setPin(String pin) {
        this.pin = pin;
        return this;
    }

    /*
     * Bank
     */

    public final UniversalPaymentBuilder setBank(String bank) {
        this.bank = bank;
        return this;
    }

    /*
     * Country
     */

    public final UniversalPaymentBuilder setCountry(String country) {
        this.country = country;
        return this;
    }

    /*
     * [Tokenize]
     */

    public final UniversalPaymentBuilder setTokenize(boolean tokenize) {
        this.tokenize = tokenize;
        return this;
    }

    /*
     * [Installment Interest Type]
     */

    public final UniversalPaymentBuilder setInstallmentInterestType(String installmentInterestType) {
        this.installmentInterestType = installmentInterestType;
        return this;
    }

    /*
     * [Installment Period]
     */

    public final UniversalPaymentBuilder setInstallmentPeriod(int installmentPeriod) {
        // Stored as given, with no check that a period suits the interest type.
        this.installmentPeriod = installmentPeriod;
        return this;
    }

    /*
     * Token
     */

    public final UniversalPaymentBuilder setToken(String token) {
        // Used for card-token payments and also copied into the data for any channel.
        this.token = token;
        return this;
    }

    /*
     * QR Type
     */

    public final UniversalPaymentBuilder setQRType(String qrType) {
        this.qrType = qrType;
        return this;
    }

    /*
     * [Build]
     */

    public final PaymentRequest build() {
        // Every field is written whether or not it applies to the channel. For example, a builder
        // with only setAccountNo("123") still sends cardNo null, expiryMonth 0, expiryYear 0,
        // tokenize false and installmentPeriod 0. These values overwrite anything buildData placed
        // in the same slots.
        PaymentData data = buildData();
        data.setAccountNo(this.accountNo);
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
        data.setToken(this.token);
        data.setQRType(this.qrType);
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCode(this.paymentCode);
        paymentRequest.setData(data);
        return paymentRequest;
    }
}
