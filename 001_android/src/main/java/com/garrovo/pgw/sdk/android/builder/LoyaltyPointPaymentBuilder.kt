/*
 * Collects card, bank, country and token details for a loyalty-point payment through chained
 * setters, then merges them in build with the fields held by the card-payment base builder into
 * one payment request. Each setter stores its value and returns the same builder, so calls can
 * come in any order before build, which reads whatever is set at that moment.
 */
package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.PaymentCode
import com.garrovo.pgw.sdk.android.model.PaymentRequest

import kotlin.jvm.JvmName

class LoyaltyPointPaymentBuilder : BaseCardPaymentBuilder<LoyaltyPointPaymentBuilder> {

    /* EXTRA */
    private var cardNo: String? = null
    private var bank: String? = null
    private var country: String? = null
    /**
     * Defaults to false, so a request built without setTokenize carries false rather than null.
     */
    private var tokenize: Boolean = false
    private var token: String? = null

    /**
     * Either constructor fixes the payment code up front; the string form wraps the channel code
     * in a new PaymentCode.
     */
    constructor(paymentCode: PaymentCode?) : super() {
        this.paymentCode = paymentCode
    }

    constructor(channelCode: String?) : super() {
        this.paymentCode = PaymentCode(channelCode)
    }

    fun setCardNo(cardNo: String?): LoyaltyPointPaymentBuilder {
        this.cardNo = cardNo
        return this
    }

    fun setBank(bank: String?): LoyaltyPointPaymentBuilder {
        this.bank = bank
        return this
    }

    fun setCountry(country: String?): LoyaltyPointPaymentBuilder {
        this.country = country
        return this
    }

    fun setTokenize(tokenize: Boolean): LoyaltyPointPaymentBuilder {
        this.tokenize = tokenize
        return this
    }

    fun setToken(token: String?): LoyaltyPointPaymentBuilder {
        this.token = token
        return this
    }

    fun build(): PaymentRequest {
        val data = buildData()
        data.cardNo = this.cardNo
        // expiryMonth, expiryYear, securityCode, pin, the installment values and loyaltyPoints are
        // not declared in this class and come from the base builder; whatever they hold is copied
        // as is.
        data.expiryMonth = this.expiryMonth
        data.expiryYear = this.expiryYear
        data.securityCode = this.securityCode
        data.pin = this.pin

        data.bank = this.bank
        data.country = this.country
        data.tokenize = this.tokenize
        data.installmentInterestType = this.installmentInterestType
        data.installmentPeriod = this.installmentPeriod
        data.installmentPayLaterPeriod = this.installmentPayLaterPeriod
        data.token = this.token
        data.loyaltyPoints = this.loyaltyPoints

        // The request pairs the payment code chosen at construction with the filled data object.
        val request = PaymentRequest()
        request.code = this.paymentCode
        request.data = data

        return request
    }

}
