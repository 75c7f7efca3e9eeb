package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.payment.CreditCardPayment;

/**
 * The abstract class BaseCardPaymentBuilder, which is the base for card payment builder classes.
 * This class holds the common fields and method for card payment builders
 *
 * @param <T> the type of the concrete builder
 */
public abstract class BaseCardPaymentBuilder<T> {
  /**
   * The expiry fields are primitives, so an unset month or year reaches build() as 0.
   */
  private int mExpiryMonth;
  private int mExpiryYear;
  private String mSecurityCode;
  private String mEmail;
  private String mMobileNumber;

  /**
   * The method must be override by other payment builder
   *
   * @return an payment request object
   */
  public abstract CreditCardPayment build();

  /**
   * Only for subclasses.
   */
  protected BaseCardPaymentBuilder() {
  }

  /**
   * Sets expiry month.
   *
   * @param expiryMonth the expiry month
   * @return this builder
   */
  public T setExpiryMonth(int expiryMonth) {
    this.mExpiryMonth = expiryMonth;
    // This cast is unchecked. It holds only when a subclass passes itself as T, as
    // CreditCardPaymentBuilder does; otherwise the caller gets a ClassCastException where the
    // returned value is used.
    return (T) this;
  }

  /**
   * Sets expiry year.
   *
   * @param expiryYear the expiry year
   * @return this builder
   */
  public T setExpiryYear(int expiryYear) {
    this.mExpiryYear = expiryYear;
    return (T) this;
  }

  /**
   * Sets security code.
   *
   * @param securityCode the security code
   * @return this builder
   */
  public T setSecurityCode(String securityCode) {
    // The security code is kept as a String and stored without any format check.
    this.mSecurityCode = securityCode;
    return (T) this;
  }

  /**
   * Sets email.
   *
   * @param email the email
   * @return this builder
   */
  public T setEmail(String email) {
    this.mEmail = email;
    return (T) this;
  }

  /**
   * Sets mobile number.
   *
   * @param mobileNumber the mobile number
   * @return this builder
   */
  public T setMobileNumber(String mobileNumber) {
    this.mMobileNumber = mobileNumber;
    return (T) this;
  }

  /**
   * Gets expiry month.
   *
   * @return the expiry month
   */
  public int getExpiryMonth() {
    return mExpiryMonth;
  }

  /**
   * Gets expiry year.
   *
   * @return the expiry year
   */
  public int getExpiryYear() {
    return mExpiryYear;
  }

  /**
   * Gets security code.
   *
   * @return the security code
   */
  public String getSecurityCode() {
    return mSecurityCode;
  }

  /**
   * Gets email.
   *
   * @return the email
   */
  public String getEmail() {
    return mEmail;
  }

  /**
   * Gets mobile number.
   *
   * @return the mobile number
   */
  public String getMobileNumber() {
    return mMobileNumber;
  }
}
