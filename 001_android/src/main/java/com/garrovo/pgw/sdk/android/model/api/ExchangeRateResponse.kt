/*
 * Holds an exchange-rate reply that can be read from JSON and passed between Android components as
 * a Parcelable, carrying a payment token, provider code, expiry and the rate list, which is sorted
 * when the object is built.
 */
package com.garrovo.pgw.sdk.android.model.api

import android.os.Parcelable
import com.garrovo.pgw.sdk.android.model.FXRate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class ExchangeRateResponse : BaseResponse(), Parcelable {
    @SerialName("paymentToken") val paymentToken: String = ""
    @SerialName("providerCode") val providerCode: String = ""
    @SerialName("expire") val expire: Long = 0
    /**
     * Java callers see this getter as getFXRates.
     */
    @SerialName("fxRates") @get:JvmName("getFXRates") val fxRates: ArrayList<FXRate> = arrayListOf()

    init {
        // Rates are kept in their natural order.
        fxRates.sort()
    }
}
