/*
 * Holds one payment channel, read from JSON through kotlinx.serialization and passed between
 * Android components as a Parcelable, with its currencies, icons, down flag and payment context;
 * channels sort by sequenceNo ascending.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class PaymentChannel : Parcelable, Comparable<PaymentChannel> {
    @SerialName("sequenceNo")
    val sequenceNo: Int = 0

    @SerialName("name")
    val name: String = ""

    @SerialName("currencyCodes")
    val currencyCodes: ArrayList<String> = arrayListOf()

    @SerialName("iconUrl")
    val iconUrl: String = ""

    @SerialName("logoUrl")
    val logoUrl: String = ""

    @SerialName("isDown")
    val down: Boolean = false

    @SerialName("payment")
    val context: PaymentContext = PaymentContext()

    override fun compareTo(other: PaymentChannel): Int {
        // Subtracting the sequence numbers gives ascending order: 2 against 5 yields -3, so 2
        // sorts first.
        return this.sequenceNo - other.sequenceNo
    }
}
