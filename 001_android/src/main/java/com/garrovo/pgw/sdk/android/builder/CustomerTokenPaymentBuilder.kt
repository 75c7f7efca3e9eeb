/*
 * Builds a payment request that names a stored customer token instead of a card number. It has the
 * same card fields as CardPaymentBuilder but no bank, country or tokenize flag.
 */
package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.PaymentCode
import com.garrovo.pgw.sdk.android.model.PaymentRequest

class CustomerTokenPaymentBuilder : BaseCardPaymentBuilder<CustomerTokenPaymentBuilder> {
    /**
     * Set only by the constructors. There is no setter, so it cannot change after construction.
     */
    private var token: String? = null

    constructor(paymentCode: PaymentCode?, token: String?) {
        this.paymentCode = paymentCode
        this.token = token
    }

    /**
     * Wraps the channel code in a new PaymentCode.
     */
    constructor(channelCode: String?, token: String?) {
        paymentCode = PaymentCode(channelCode)
        this.token = token
    }

    /**
     * Writes the token with expiry, security code, PIN, installment fields and loyalty points over
     * the common data.
     */
    fun build(): PaymentRequest {
        // buildData runs first so that the card fields below are written onto its result.
        val paymentData = buildData()
        paymentData.token = token
        paymentData.expiryMonth = expiryMonth
        paymentData.expiryYear = expiryYear
        paymentData.securityCode = securityCode
        paymentData.pin = pin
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
