package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.LoyaltyPoint
import com.garrovo.pgw.sdk.android.model.PaymentCode
import com.garrovo.pgw.sdk.android.model.PaymentRequest

/**
 * [UniversalPaymentBuilder] is builder to construct universal payment request.
 */
class UniversalPaymentBuilder : BasePaymentBuilder<UniversalPaymentBuilder> {

    /**
     * Set payment info by providing [PaymentCode] as source of payment method and info by merchant side.
     *
     * @param paymentCode Payment code for payment channel
     * @constructor Set payment info
     */
    constructor(paymentCode: PaymentCode?) : super() {
        // The code is stored as given, even null, and build() passes it unchanged into
        // PaymentRequest.code.
        this.paymentCode = paymentCode
    }

    /**
     * Set payment info by providing channel code.
     * This channel code is a payment code parameter for payment processing.
     *
     * @param channelCode Channel code of payment method
     * @constructor Set payment info
     */
    constructor(channelCode: String?) : super() {
        // A PaymentCode is always created here, even for a null channelCode, so this constructor
        // never leaves paymentCode null.
        this.paymentCode = PaymentCode(channelCode)
    }

    /**
     * Set payment info by providing channel code, agent code and agent channel code.
     * This code is a payment code parameter for payment processing.
     *
     * @param channelCode Channel code of payment method
     * @param agentCode Agent code of payment method
     * @param agentChannelCode Agent channel code of payment method
     * @constructor Set payment info
     */
    constructor(channelCode: String?, agentCode: String?, agentChannelCode: String?) : super() {
        this.paymentCode = PaymentCode(channelCode, agentCode, agentChannelCode)
    }

    /**
     * These defaults are what build() sends for any setter left uncalled: null strings, false for
     * tokenize, 0 for expiry and issued month and year, and -1 for both installment periods.
     */
    private var accountNo: String? = null
    private var cardNo: String? = null
    private var expiryMonth: Int = 0
    private var expiryYear: Int = 0
    private var securityCode: String? = null
    private var pin: String? = null
    private var bank: String? = null
    private var country: String? = null
    private var tokenize: Boolean = false
    private var installmentInterestType: String? = null
    /**
     * The default is -1 rather than 0, so a request built without setInstallmentPeriod carries -1.
     */
    private var installmentPeriod: Int = -1
    private var token: String? = null
    private var qrType: String? = null
    private var installmentPayLaterPeriod: Int = -1
    /**
     * The setter keeps the caller's list reference, so changes made to that list before build()
     * reach the request.
     */
    private var loyaltyPoints: ArrayList<LoyaltyPoint>? = null
    private var issuedMonth: Int = 0
    private var issuedYear: Int = 0

    /**
     * Set account number.
     *
     * @param accountNo Account number
     * @return [UniversalPaymentBuilder]
     */
    fun setAccountNo(accountNo: String?): UniversalPaymentBuilder = this.apply { this.accountNo = accountNo }

    /**
     * Set card number which will be used payment using card.
     *
     * @param cardNo Card number
     * @return [UniversalPaymentBuilder]
     */
    fun setCardNo(cardNo: String?): UniversalPaymentBuilder = this.apply { this.cardNo = cardNo }

    /**
     * Set card expiry month which will be used payment using card.
     *
     * @param expiryMonth Card expiry month
     * @return [UniversalPaymentBuilder]
     */
    fun setExpiryMonth(expiryMonth: Int): UniversalPaymentBuilder = this.apply { this.expiryMonth = expiryMonth }

    /**
     * Set card expiry year which will be used payment using card.
     *
     * @param expiryYear Card expiry year
     * @return [UniversalPaymentBuilder]
     */
    fun setExpiryYear(expiryYear: Int): UniversalPaymentBuilder = this.apply { this.expiryYear = expiryYear }

    /**
     * Set card security code which will be used payment using card.
     *
     * @param securityCode Security code
     * @return [UniversalPaymentBuilder]
     */
    fun setSecurityCode(securityCode: String?): UniversalPaymentBuilder =
        this.apply { this.securityCode = securityCode }

    /**
     * Set PIN.
     *
     * @param pin PIN
     * @return [UniversalPaymentBuilder]
     */
    fun setPin(pin: String?): UniversalPaymentBuilder = this.apply { this.pin = pin }

    /**
     * Set bank.
     *
     * @param bank Bank
     * @return [UniversalPaymentBuilder]
     */
    fun setBank(bank: String?): UniversalPaymentBuilder = this.apply { this.bank = bank }

    /**
     * Set country.
     *
     * @param country Country
     * @return [UniversalPaymentBuilder]
     */
    fun setCountry(country: String?): UniversalPaymentBuilder = this.apply { this.country = country }

    /**
     * Set tokenization.
     *
     * @param tokenize Tokenize
     * @return [UniversalPaymentBuilder]
     */
    fun setTokenize(tokenize: Boolean): UniversalPaymentBuilder = this.apply { this.tokenize = tokenize }

    /**
     * Set installment interest type.
     *
     * @param installmentInterestType Installment interest type
     * @return [UniversalPaymentBuilder]
     */
    fun setInstallmentInterestType(installmentInterestType: String?): UniversalPaymentBuilder =
        this.apply { this.installmentInterestType = installmentInterestType }

    /**
     * Set installment period.
     *
     * @param installmentPeriod installment period
     * @return [UniversalPaymentBuilder]
     */
    fun setInstallmentPeriod(installmentPeriod: Int): UniversalPaymentBuilder =
        this.apply { this.installmentPeriod = installmentPeriod }

    /**
     * Set token.
     *
     * @param token Token
     * @return [UniversalPaymentBuilder]
     */
    fun setToken(token: String?): UniversalPaymentBuilder = this.apply { this.token = token }

    /**
     * Set QR Type.
     *
     * @param qrType QR Type
     * @return [UniversalPaymentBuilder]
     */
    fun setQRType(qrType: String?): UniversalPaymentBuilder = this.apply { this.qrType = qrType }

    /**
     * Set installment pay later period.
     *
     * @param installmentPayLaterPeriod Delayed payment period
     * @return [UniversalPaymentBuilder]
     */
    fun setInstallmentPayLaterPeriod(installmentPayLaterPeriod: Int): UniversalPaymentBuilder =
        this.apply { this.installmentPayLaterPeriod = installmentPayLaterPeriod }

    /**
     * Set loyalty points.
     *
     * @param loyaltyPoints Loyalty Point
     * @return [UniversalPaymentBuilder]
     */
    fun setLoyaltyPoints(loyaltyPoints: ArrayList<LoyaltyPoint>?): UniversalPaymentBuilder =
        this.apply { this.loyaltyPoints = loyaltyPoints }

    /**
     * Set card issued month.
     *
     * @param issuedMonth Issued month
     * @return [UniversalPaymentBuilder]
     */
    fun setIssuedMonth(issuedMonth: Int): UniversalPaymentBuilder = this.apply { this.issuedMonth = issuedMonth }

    /**
     * Set card issued year.
     *
     * @param issuedYear Issued year
     * @return [UniversalPaymentBuilder]
     */
    fun setIssuedYear(issuedYear: Int): UniversalPaymentBuilder = this.apply { this.issuedYear = issuedYear }

    /**
     * Build [PaymentRequest] object for universal payment request.
     *
     * @return [PaymentRequest]
     */
    fun build(): PaymentRequest {
        // buildData() runs first and this builder's own fields are written afterwards, so for any
        // field both set, the value from this builder is the one kept.
        val data = buildData()

        // Every field is copied on each build, including unset ones, so a null or default here
        // replaces whatever buildData() put in that field.
        data.apply {
            accountNo = this@UniversalPaymentBuilder.accountNo
            cardNo = this@UniversalPaymentBuilder.cardNo
            expiryMonth = this@UniversalPaymentBuilder.expiryMonth
            expiryYear = this@UniversalPaymentBuilder.expiryYear
            securityCode = this@UniversalPaymentBuilder.securityCode
            pin = this@UniversalPaymentBuilder.pin
            bank = this@UniversalPaymentBuilder.bank
            country = this@UniversalPaymentBuilder.country
            tokenize = this@UniversalPaymentBuilder.tokenize
            installmentInterestType = this@UniversalPaymentBuilder.installmentInterestType
            installmentPeriod = this@UniversalPaymentBuilder.installmentPeriod
            token = this@UniversalPaymentBuilder.token
            qrType = this@UniversalPaymentBuilder.qrType
            installmentPayLaterPeriod = this@UniversalPaymentBuilder.installmentPayLaterPeriod
            loyaltyPoints = this@UniversalPaymentBuilder.loyaltyPoints
            issuedMonth = this@UniversalPaymentBuilder.issuedMonth
            issuedYear = this@UniversalPaymentBuilder.issuedYear
        }

        // Each call creates a new PaymentRequest whose code is the paymentCode fixed when the
        // builder was constructed.
        return PaymentRequest().apply {
            code = paymentCode
            this.data = data
        }
    }
}
