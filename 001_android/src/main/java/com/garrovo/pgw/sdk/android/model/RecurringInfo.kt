/*
 * Holds recurring-payment details read from the JSON keys named by each SerialName, and any key
 * that is absent keeps its empty-string or zero default.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class RecurringInfo : Parcelable {
    @SerialName("amount")
    val amount: String = ""

    /**
     * The private setter lets outside code read interval and count but not change them.
     */
    @SerialName("interval")
    var interval: Int = 0
        private set

    @SerialName("count")
    var count: Int = 0
        private set

    @SerialName("chargeNextDate")
    val chargeNextDate: String = ""

    @SerialName("chargeOnDate")
    val chargeOnDate: String = ""
}
