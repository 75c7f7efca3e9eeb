package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.PaymentCode
import com.garrovo.pgw.sdk.android.model.PaymentRequest

/**
 * [WebPaymentBuilder] is builder to construct payment request with customized payment data.
 */
class WebPaymentBuilder : BaseAlternativePaymentMethodBuilder<WebPaymentBuilder> {

    /**
     * Set payment info by providing [PaymentCode] as source of payment method and info by merchant side.
     *
     * @param paymentCode Payment code for payment channel
     * @constructor Set payment info
     */
    constructor(paymentCode: PaymentCode?) : super(paymentCode)

    /**
     * Set payment info by providing channel code, agent code and agent channel code.
     * This code is a payment code parameter for payment processing.
     *
     * @param channelCode Channel code of payment method
     * @param agentCode Agent code of payment method
     * @param agentChannelCode Agent channel code of payment method
     * @constructor Set payment info
     */
    constructor(channelCode: String?, agentCode: String?, agentChannelCode: String?) : super(
        channelCode,
        agentCode,
        agentChannelCode
    )

    /**
     * Unset card fields go out with these defaults: null strings, 0 for expiry and issued month
     * and year, and false for tokenize.
     */
    private var cardNo: String? = null
    private var expiryMonth: Int = 0
    private var expiryYear: Int = 0
    private var issuedMonth: Int = 0
    private var issuedYear: Int = 0
    private var securityCode: String? = null
    private var bank: String? = null
    private var country: String? = null
    private var tokenize: Boolean = false

    /**
     * Set card number which will be used payment using card.
     *
     * @param cardNo Card number
     * @return [WebPaymentBuilder]
     */
    fun setCardNo(cardNo: String?): WebPaymentBuilder = this.apply { this.cardNo = cardNo }

    /**
     * Set card expiry month which will be used payment using card.
     *
     * @param expiryMonth Card expiry month
     * @return [WebPaymentBuilder]
     */
    fun setExpiryMonth(expiryMonth: Int): WebPaymentBuilder = this.apply { this.expiryMonth = expiryMonth }

    /**
     * Set card expiry year which will be used payment using card.
     *
     * @param expiryYear Card expiry year
     * @return [WebPaymentBuilder]
     */
    fun setExpiryYear(expiryYear: Int): WebPaymentBuilder = this.apply { this.expiryYear = expiryYear }

    /**
     * Set card issued month.
     *
     * @param issuedMonth Issued month
     * @return [WebPaymentBuilder]
     */
    fun setIssuedMonth(issuedMonth: Int): WebPaymentBuilder = this.apply { this.issuedMonth = issuedMonth }

    /**
     * Set card issued year.
     *
     * @param issuedYear Issued year
     * @return [WebPaymentBuilder]
     */
    fun setIssuedYear(issuedYear: Int): WebPaymentBuilder = this.apply { this.issuedYear = issuedYear }

    /**
     *  Set card security code or CVV which will be used payment using card.
     *
     * @param securityCode Security code
     * @return [WebPaymentBuilder]
     */
    fun setSecurityCode(securityCode: String?): WebPaymentBuilder = this.apply { this.securityCode = securityCode }

    /**
     * Set bank name if existed.
     *
     * @param bank bank name
     * @return [WebPaymentBuilder]
     */
    fun setBank(bank: String?): WebPaymentBuilder = this.apply { this.bank = bank }

    /**
     * Set country name if need.
     *
     * @param country Country name
     * @return [WebPaymentBuilder]
     */
    fun setCountry(country: String?): WebPaymentBuilder = this.apply { this.country = country }

    /**
     * Set payment method tokenization.
     *
     * @param tokenize payment method tokenization
     * @return [WebPaymentBuilder]
     */
    fun setTokenize(tokenize: Boolean): WebPaymentBuilder = this.apply { this.tokenize = tokenize }

    /**
     * Build [PaymentRequest] for web payment.
     *
     * @return [PaymentRequest]
     */
    override fun build(): PaymentRequest {
        // The base buildData() fills the shared fields first, and the card fields below are
        // written on top, so these values win where both set the same field.
        val data = buildData()

        // All nine fields are written on every build, whether or not their setters were called.
        data.apply {
            cardNo = this@WebPaymentBuilder.cardNo
            expiryMonth = this@WebPaymentBuilder.expiryMonth
            expiryYear = this@WebPaymentBuilder.expiryYear
            issuedMonth = this@WebPaymentBuilder.issuedMonth
            issuedYear = this@WebPaymentBuilder.issuedYear
            securityCode = this@WebPaymentBuilder.securityCode
            bank = this@WebPaymentBuilder.bank
            country = this@WebPaymentBuilder.country
            tokenize = this@WebPaymentBuilder.tokenize
        }

        // paymentCode here is the one passed to the base constructor, unchanged by any setter in
        // this builder.
        return PaymentRequest().apply {
            code = paymentCode
            this.data = data
        }
    }
}
