package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentRequest;

/**
 * <h1>BaseCardPaymentBuilder</h1>
 * The BaseCardPaymentBuilder class is the base that helps to build request for
 * card transactions
 */
abstract class BaseCardPaymentBuilder<T> extends BaseRequestBuilder<T> {

    /**
     * Both expiry fields are plain ints, so an unset month or year stays 0. No range check is done
     * here.
     */
    protected int expiryMonth;

    protected int expiryYear;

    protected String securityCode;

    protected String pin;

    protected String installmentInterestType;

    protected int installmentPeriod;

    protected BaseCardPaymentBuilder() {
    }

    /**
     * Set card expiry month
     *
     * @param expiryMonth card expiry month
     * @return CardPaymentBuilder
     */
    public T setExpiryMonth(int expiryMonth) {
        this.expiryMonth = expiryMonth;
        // Unchecked cast: chaining works only when T is the concrete subclass itself. Otherwise
        // the caller gets a ClassCastException where it uses the result.
        return (T) this;
    }

    /**
     * Set card expiry year
     *
     * @param expiryYear card expiry year
     * @return CardPaymentBuilder
     */
    public T setExpiryYear(int expiryYear) {
        this.expiryYear = expiryYear;
        return (T) this;
    }

    /**
     * Set card CSC (card security code)
     *
     * @param securityCode card security code
     * @return CardPaymentBuilder
     */
    public T setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return (T) this;
    }

    /**
     * The PIN is stored as given; null is accepted.
     */
    public T setPin(String pin) {
        this.pin = pin;
        return (T) this;
    }

    /**
     * Set installment interest type
     *
     * @param installmentInterestType installment interest type
     * @return CardPaymentBuilder
     */
    public T setInstallmentInterestType(String installmentInterestType) {
        this.installmentInterestType = installmentInterestType;
        return (T) this;
    }

    /**
     * Set installment period
     *
     * @param installmentPeriod installment period
     * @return CardPaymentBuilder
     */
    public T setInstallmentPeriod(int installmentPeriod) {
        this.installmentPeriod = installmentPeriod;
        return (T) this;
    }

    /**
     * Each subclass turns the fields gathered here into its own PaymentRequest.
     */
    public abstract PaymentRequest build();

}
