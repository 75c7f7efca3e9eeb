/*
 * Groups card number and amount validation settings decoded from the JSON keys cardNo and amount.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class PaymentValidationAdditional : Parcelable {
    /**
     * A missing key yields a fresh default object, so neither property is null.
     */
    @SerialName("cardNo") val cardNo: CardNoValidation = CardNoValidation()
    @SerialName("amount") val amount: AmountValidation = AmountValidation()
}
