package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.payment.CreditCardPayment;
import com.garrovo.pgw.sdk.android.model.payment.InstallmentPayment;

/**
 * Builder class for {@link InstallmentPayment} for storing client installment payment detail
 * example:
 * <code>
 * InstallmentPaymentBuilder(period
 *                          )
 *     .withCreditCardPayment(creditCardPayment
 *                            ).build();
 * </code>
 */
public final class InstallmentPaymentBuilder {

  private int mPeriod;
  private CreditCardPayment mCreditCardPayment;

  /**
   * Use InstallmentPaymentBuilder(int period)
   */
  private InstallmentPaymentBuilder() {
  }

  /**
   * Instantiates a new InstallmentPaymentBuilder with required parameter.
   *
   * @param period the period
   */
  public InstallmentPaymentBuilder(int period) {
    // The period is stored without a check, so zero or negative values pass straight into the
    // built payment.
    mPeriod = period;
  }

  /**
   * Set credit card payment information for installment payment
   *
   * @param mCreditCardPayment the credit card payment
   * @return the installment payment builder
   */
  public InstallmentPaymentBuilder withCreditCardPayment(CreditCardPayment mCreditCardPayment) {
    // The payment is stored by reference, not copied, and null is accepted.
    this.mCreditCardPayment = mCreditCardPayment;
    return this;
  }

  /**
   * Construct InstallmentPayment and returns the InstallmentPayment object.
   *
   * @return InstallmentPayment object
   */
  public InstallmentPayment build() {
    // Pass transaction information in object
    InstallmentPayment installmentPayment = new InstallmentPayment();
    installmentPayment.setPeriod(getPeriod());
    // Unlike TransactionRequestBuilder, a null card payment is passed on rather than skipped.
    installmentPayment.setCreditCardPayment(getCreditCardPayment());
    return installmentPayment;
  }

  /**
   * Gets installment period.
   *
   * @return the mPeriod
   */
  public int getPeriod() {
    return mPeriod;
  }

  /**
   * Get the credit card payment information for installment payment
   *
   * @return the mCreditCardPayment
   */
  public CreditCardPayment getCreditCardPayment() {
    return mCreditCardPayment;
  }
}
