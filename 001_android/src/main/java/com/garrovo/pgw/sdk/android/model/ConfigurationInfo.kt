/*
 * Holds payment and notification settings in one object that kotlinx.serialization can read and
 * write, and that Android can pass as a Parcelable.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class ConfigurationInfo : Parcelable {
    /**
     * Falls back to a fresh PaymentConfiguration when the serialized input has no "payment" key.
     */
    @SerialName("payment")
    val payment: PaymentConfiguration = PaymentConfiguration()

    @SerialName("notification")
    val notification: PaymentNotification = PaymentNotification()
}
