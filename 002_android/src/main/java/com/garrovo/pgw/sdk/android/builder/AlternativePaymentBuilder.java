package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.payment.AlternativePayment;

/**
 * Builder class for {@link AlternativePayment} for storing client alternative payment detail
 * example:
 * <code>
 *  AlternativePaymentBuilder(
 *                         agentCode,
 *                         channelCode
 *                          )
 *     .setName(
 *              name
 *              ).build();
 * </code>
 */
public final class AlternativePaymentBuilder {
  /**
   * All fields stay null until they are set, and build() copies them as they are, nulls included.
   */
  private String mChannelCode;
  private String mAgentCode;
  private String mName;
  private String mEmail;
  private String mMobileNumber;

  /**
   * Use AlternativePaymentBuilder(String agentCode, String channelCode)
   */
  private AlternativePaymentBuilder() {
  }

  /**
   * Instantiates a new AlternativePaymentBuilder.
   *
   * @param agentCode   the agent code
   * @param channelCode the channel code
   */
  public AlternativePaymentBuilder(String agentCode, String channelCode) {
    // Agent and channel codes can only be supplied here, since the no-argument constructor is
    // private.
    mAgentCode = agentCode;
    mChannelCode = channelCode;
  }

  /**
   * Setters accept null and return this for chaining.
   */
  public AlternativePaymentBuilder setName(String name) {
    mName = name;
    return this;
  }

  public AlternativePaymentBuilder setEmail(String email) {
    mEmail = email;
    return this;
  }

  public AlternativePaymentBuilder setMobileNumber(String mobileNumber) {
    mMobileNumber = mobileNumber;
    return this;
  }

  /**
   * Construct AlternativePayment and returns the AlternativePayment object.
   *
   * @return AlternativePayment object
   */
  public AlternativePayment build() {
    // Each call makes a new AlternativePayment, so later setter calls do not change objects
    // already built.
    AlternativePayment altPayment = new AlternativePayment();
    altPayment.setAgentCode(getAgentCode());
    altPayment.setChannelCode(getChannelCode());
    altPayment.setName(getName());
    altPayment.setEmail(getEmail());
    altPayment.setMobileNumber(getMobileNumber());
    return altPayment;
  }

  /**
   * get Alternative payment agent code
   *
   * @return the agentCode
   */
  public String getAgentCode() {
    return mAgentCode;
  }

  /**
   * get Alternative payment channel code
   *
   * @return channelCode
   */
  public String getChannelCode() {
    return mChannelCode;
  }

  public String getName() {
    return mName;
  }

  public String getEmail() {
    return mEmail;
  }

  public String getMobileNumber() {
    return mMobileNumber;
  }
}
