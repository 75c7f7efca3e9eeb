/*
 * Builds a QR payment request from the base payment data plus a QR type, then wraps both with the
 * payment code.
 */
package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.PaymentCode
import com.garrovo.pgw.sdk.android.model.PaymentRequest

import kotlin.jvm.JvmName

class QRPaymentBuilder : BasePaymentBuilder<QRPaymentBuilder> {

    /* EXTRA */
    private var type: String? = "URL"

    constructor(paymentCode: PaymentCode?) : super() {
        this.paymentCode = paymentCode
    }

    constructor(channelCode: String?) : super() {
        this.paymentCode = PaymentCode(channelCode)
    }

    fun setType(type: String?): QRPaymentBuilder {
        type?.let { this.type = it }
        return this
    }

    fun build(): PaymentRequest {
        val data = buildData()
        data.qrType = this.type

        val request = PaymentRequest()
        request.code = this.paymentCode
        request.data = data

        return request
    }

}
