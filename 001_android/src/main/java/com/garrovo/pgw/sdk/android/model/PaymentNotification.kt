/*
 * Carries three boolean flags decoded from the JSON keys facebook, whatsApp and line; each stays
 * false unless the payload sets it.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class PaymentNotification() : Parcelable {
    @SerialName("facebook")
    var facebook: Boolean = false
        /**
         * Private setters make every flag read-only to code outside the class.
         */
        private set

    @SerialName("whatsApp")
    var whatsApp: Boolean = false
        private set

    @SerialName("line")
    var line: Boolean = false
        private set
}
