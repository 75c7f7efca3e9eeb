/*
 * Models one payment line item decoded from JSON; keys absent from the payload leave the
 * empty-string or zero defaults.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class PaymentItemInfo() : Parcelable {
    @SerialName("code")
    val code: String = ""

    @SerialName("name")
    val name: String = ""

    @SerialName("quantity")
    var quantity: Int = 0
        /**
         * Code outside the class can read quantity and price but cannot assign them.
         */
        private set

    @SerialName("price")
    var price: Double = 0.0
        private set
}
