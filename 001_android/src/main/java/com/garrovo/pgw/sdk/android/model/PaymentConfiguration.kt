/*
 * Holds payment option flags and an exchange rate, read from JSON by kotlinx.serialization and
 * passed between Android components as a Parcelable.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class PaymentConfiguration : Parcelable {

    @SerialName("immediatePayment")
    var immediatePayment: Boolean = false
        /**
         * The private setters let outside code read these flags but not change them, so they keep
         * whatever decoding set and stay false when their key is absent.
         */
        private set(value) {field = value}
    @SerialName("tokenize")
    var tokenize: Boolean = false
        private set(value) {field = value}
    @SerialName("tokenizeOnly")
    var tokenizeOnly: Boolean = false
        private set(value) {field = value}
    @SerialName("customerTokenOnly")
    var customerTokenOnly: Boolean = false
        private set(value) {field = value}
    @SerialName("fx")
    val exchangeRate: ExchangeRate = ExchangeRate()
}
