/*
 * Holds three groups of exchange-rate data read from JSON under the keys mcp, dcc and apmMcc. Each
 * group starts as an empty instance, so it is never null when its key is missing.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class ExchangeRate : Parcelable {
    @SerialName("mcp")
    val multipleCurrencyPricing: MultipleCurrencyPricing = MultipleCurrencyPricing()

    @SerialName("dcc")
    val dynamicCurrencyConversion: DynamicCurrencyConversion = DynamicCurrencyConversion()

    /**
     * The Kotlin name spells out the short JSON key apmMcc.
     */
    @SerialName("apmMcc")
    val alternativePaymentMethodMultipleCurrencyConversion: AlternativePaymentMethodMultipleCurrencyConversion = AlternativePaymentMethodMultipleCurrencyConversion()
}
