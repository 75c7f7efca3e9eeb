/*
 * Carries a payment code and its data as a serializable, parcelable request. Both properties are
 * nullable in type, but assigning null through a setter is ignored and keeps the current value.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class PaymentRequest() : Parcelable {

    @SerialName("code")
    var code: PaymentCode? = PaymentCode("")
        set(value) {
            if (value != null) {
                field = value
            }
        }

    @SerialName("data")
    var data: PaymentData? = PaymentData()
        set(value) {
            if (value != null) {
                field = value
            }
        }

}
