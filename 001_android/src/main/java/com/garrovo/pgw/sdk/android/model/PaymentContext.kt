/*
 * Groups a payment's code, input, validation and info sections, each decoded from its own JSON key
 * and given a default instance when that key is missing.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class PaymentContext : Parcelable {

    @SerialName("code")
    val code: PaymentCode = PaymentCode("")
    @SerialName("input")
    val input: PaymentInput = PaymentInput()
    @SerialName("validation")
    val validation: PaymentValidation = PaymentValidation()
    @SerialName("info")
    val info: PaymentInfo = PaymentInfo()

}
