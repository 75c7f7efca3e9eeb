/*
 * Builds a card payment request. buildData fills the customer fields, then build copies onto the
 * same PaymentData the card number, the card fields inherited from BaseCardPaymentBuilder, and
 * this class's bank, country and tokenize flag.
 */
package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.PaymentCode
import com.garrovo.pgw.sdk.android.model.PaymentRequest
import kotlin.jvm.JvmName

class CardPaymentBuilder : BaseCardPaymentBuilder<CardPaymentBuilder> {
    /**
     * Set only through a constructor. There is no setter, so the one-argument constructors leave
     * it null.
     */
    private var cardNo: String? = null
    private var bank: String? = null
    private var country: String? = null
    /**
     * False unless setTokenize is called, and build always writes it.
     */
    private var tokenize = false

    constructor(paymentCode: PaymentCode?) {
        this.paymentCode = paymentCode
    }

    constructor(paymentCode: PaymentCode?, cardNo: String?) {
        this.paymentCode = paymentCode
        this.cardNo = cardNo
    }

    /**
     * The channel-code constructors wrap the string in a new PaymentCode, while the others take a
     * ready PaymentCode.
     */
    constructor(channelCode: String?) {
        paymentCode = PaymentCode(channelCode)
    }

    constructor(channelCode: String?, cardNo: String?) {
        paymentCode = PaymentCode(channelCode)
        this.cardNo = cardNo
    }

    fun setBank(bank: String?): CardPaymentBuilder {
        this.bank = bank
        return this
    }

    fun setCountry(country: String?): CardPaymentBuilder {
        this.country = country
        return this
    }

    fun setTokenize(tokenize: Boolean): CardPaymentBuilder {
        this.tokenize = tokenize
        return this
    }

    /**
     * Each call builds a new request from the current field values, so one builder can be reused
     * after a setter changes a value.
     */
    fun build(): PaymentRequest {
        val paymentData = buildData()
        paymentData.cardNo = cardNo
        paymentData.expiryMonth = expiryMonth
        paymentData.expiryYear = expiryYear
        paymentData.securityCode = securityCode
        paymentData.pin = pin
        paymentData.bank = bank
        paymentData.country = country
        paymentData.tokenize = tokenize
        paymentData.installmentInterestType = installmentInterestType
        paymentData.installmentPeriod = installmentPeriod
        paymentData.installmentPayLaterPeriod = installmentPayLaterPeriod
        paymentData.loyaltyPoints = loyaltyPoints

        val paymentRequest = PaymentRequest()
        paymentRequest.code = paymentCode
        paymentRequest.data = paymentData

        return paymentRequest
    }
}
