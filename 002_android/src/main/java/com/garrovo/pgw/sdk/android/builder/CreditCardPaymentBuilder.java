package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.payment.CardDetail;
import com.garrovo.pgw.sdk.android.model.payment.CreditCardPayment;

/**
 * Builder class for {@link CreditCardPayment} for storing client credit card detail
 * example:
 * <code>
 * CreditCardPaymentBuilder(pan
 *                         )
 *     .setExpiryMonth(expiryMonth)
 *     .setExpiryYear(expiryYear)
 *     .setSecurityCode(securityCode)
 *     .build();
 * </code>
 */
public final class CreditCardPaymentBuilder extends BaseCardPaymentBuilder<CreditCardPaymentBuilder> {

  // card detail for credit card payment
  private boolean mStoreCard;
  /**
   * mStoreCard defaults to false, and every card field except the PAN stays null unless it is set.
   */
  private String mPan;
  private String mBank;
  private String mCountry;
  private String mName;

  /**
   * Use CreditCardPaymentBuilder(String pan)
   */
  private CreditCardPaymentBuilder() {
    super();
  }

  /**
   * Instantiates a new CreditCardPaymentBuilder with required parameter.
   *
   * @param pan the pan
   */
  public CreditCardPaymentBuilder(String pan) {
    // The PAN is the only value required up front. Everything else is optional and may reach
    // build() unset.
    mPan = pan;
  }

  /**
   * Sets bank.
   *
   * @param bank the bank
   * @return this builder
   */
  public CreditCardPaymentBuilder setBank(String bank) {
    mBank = bank;
    return this;
  }

  /**
   * Sets country.
   *
   * @param country the country
   * @return this builder
   */
  public CreditCardPaymentBuilder setCountry(String country) {
    mCountry = country;
    return this;
  }

  /**
   * Sets card holder name.
   *
   * @param name the card holder name
   * @return this builder
   */
  public CreditCardPaymentBuilder setName(String name) {
    mName = name;
    return this;
  }

  /**
   * Sets whether the card need to be stored in PGW after payment successful.
   *
   * @param storeCard the store card
   * @return this builder
   */
  public CreditCardPaymentBuilder setStoreCard(boolean storeCard) {
    mStoreCard = storeCard;
    return this;
  }

  /**
   * Construct CreditCardPayment and returns the CreditCardPayment object.
   *
   * @return CreditCardPayment object
   */
  @Override
  public CreditCardPayment build() {
    // Pass credit card detail in object
    CardDetail cardDetail = new CardDetail();
    // Card fields go into CardDetail, while contact data and the store flag go on the
    // CreditCardPayment that wraps it below.
    cardDetail.setPan(getPan());
    cardDetail.setExpiryMonth(getExpiryMonth());
    cardDetail.setExpiryYear(getExpiryYear());
    cardDetail.setSecurityCode(getSecurityCode());
    cardDetail.setBank(getBank());
    cardDetail.setCountry(getCountry());
    cardDetail.setName(getName());

    // Pass transaction information in object
    CreditCardPayment ccPayment = new CreditCardPayment(cardDetail);
    // Email and mobile number come from the base builder's fields.
    ccPayment.setEmail(getEmail());
    ccPayment.setMobileNumber(getMobileNumber());
    // Passes false when setStoreCard was never called.
    ccPayment.setStoreCard(isStoreCard());
    return ccPayment;
  }

  /**
   * Gets pan.
   *
   * @return the pan
   */
  public String getPan() {
    return mPan;
  }

  /**
   * Gets bank.
   *
   * @return the bank
   */
  public String getBank() {
    return mBank;
  }

  /**
   * Gets country.
   *
   * @return the country
   */
  public String getCountry() {
    return mCountry;
  }

  /**
   * Gets card holder name.
   *
   * @return the card holder name
   */
  public String getName() {
    return mName;
  }

  /**
   * Gets whether the card should store in PGW after payment successful.
   *
   * @return the store card
   */
  public boolean isStoreCard() {
    return mStoreCard;
  }
}
