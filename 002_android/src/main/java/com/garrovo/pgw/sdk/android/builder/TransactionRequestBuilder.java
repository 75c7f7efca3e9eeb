package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.api.request.TransactionRequest;
import com.garrovo.pgw.sdk.android.model.payment.AlternativePayment;
import com.garrovo.pgw.sdk.android.model.payment.CreditCardPayment;
import com.garrovo.pgw.sdk.android.model.payment.InstallmentPayment;

/**
 * Builder class for {@link TransactionRequest}
 * example:
 * <code>
 * TransactionRequestBuilder(paymentToken
 *                           )
 *     .withCreditCardPayment(creditCardPayment
 *                            ).build();
 * </code>
 */
public final class TransactionRequestBuilder {
  /**
   * Required at construction, but it can be replaced later through setPaymentToken.
   */
  private String mPaymentToken;

  /**
   * The three payment kinds are independent, and nothing here requires exactly one of them to be
   * set.
   */
  private CreditCardPayment mCreditCardPayment;
  private InstallmentPayment mInstallmentPayment;
  private AlternativePayment mAlternativePayment;

  /**
   * Use TransactionRequestBuilder(String paymentToken)
   */
  private TransactionRequestBuilder() {
  }

  /**
   * Instantiates a new TransactionRequestBuilder with required parameter.
   *
   * @param paymentToken the payment token
   */
  public TransactionRequestBuilder(String paymentToken) {
    mPaymentToken = paymentToken;
  }

  /**
   * Sets payment token.
   *
   * @param paymentToken the payment token
   * @return this builder
   */
  public TransactionRequestBuilder setPaymentToken(String paymentToken) {
    this.mPaymentToken = paymentToken;
    return this;
  }

  /**
   * Sets credit card payment information for payment
   *
   * @param mCreditCardPayment the credit card payment
   * @return this builder
   */
  public TransactionRequestBuilder withCreditCardPayment(CreditCardPayment mCreditCardPayment) {
    // Calling this again replaces the earlier payment, and passing null makes build() skip it.
    this.mCreditCardPayment = mCreditCardPayment;
    return this;
  }

  /**
   * Sets installment payment information for payment
   *
   * @param mInstallmentPayment the installment payment
   * @return this builder
   */
  public TransactionRequestBuilder withInstallmentPayment(InstallmentPayment mInstallmentPayment) {
    this.mInstallmentPayment = mInstallmentPayment;
    return this;
  }

  /**
   * Sets alternative payment information for payment
   *
   * @param mAlternativePayment the alternative payment
   * @return this builder
   */
  public TransactionRequestBuilder withAlternativePayment(AlternativePayment mAlternativePayment) {
    this.mAlternativePayment = mAlternativePayment;
    return this;
  }

  /**
   * Construct TransactionRequest and returns the TransactionRequest object.
   *
   * @return TransactionRequest object
   */
  public TransactionRequest build() {
    // A new request is made on every call, so the builder can be reused.
    TransactionRequest request = new TransactionRequest();
    // The token is set even when it is null or empty; no check happens here.
    request.setPaymentToken(getPaymentToken());

    // Setters run only for non-null parts, so unset parts keep whatever default TransactionRequest
    // gives them.
    if(getCreditCardPayment() != null) {
      request.setCreditCardPayment(getCreditCardPayment());
    }

    if(getInstallmentPayment() != null) {
      request.setInstallmentPayment(getInstallmentPayment());
    }

    if(getAlternativePayment() != null) {
      request.setAlternativePayment(getAlternativePayment());
    }

    return request;
  }

  /**
   * Gets payment token.
   *
   * @return the payment token
   */
  public String getPaymentToken() {
    return mPaymentToken;
  }

  /**
   * Get the credit card payment information for payment
   *
   * @return the credit card payment
   */
  public CreditCardPayment getCreditCardPayment() {
    return mCreditCardPayment;
  }

  /**
   * Get the installment payment information for payment
   *
   * @return the installment payment
   */
  public InstallmentPayment getInstallmentPayment() {
    return mInstallmentPayment;
  }

  /**
   * Get the alternative payment information for payment
   *
   * @return the alternative payment
   */
  public AlternativePayment getAlternativePayment() {
    return mAlternativePayment;
  }
}
