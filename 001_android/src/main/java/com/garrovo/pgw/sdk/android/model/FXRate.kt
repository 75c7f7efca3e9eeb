/*
 * Describes one currency option read from JSON, with display fields, an amount string and an fx
 * number. Instances sort by sequenceNo.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class FXRate : Parcelable, Comparable<FXRate> {
    @SerialName("sequenceNo")
    var sequenceNo: Int = 0
        private set

    @SerialName("id")
    val id: String = ""

    @SerialName("name")
    val name: String = ""

    @SerialName("iconUrl")
    val iconUrl: String = ""

    @SerialName("amount")
    val amount: String = ""

    /**
     * Java callers see getFX rather than getFx. The setter is private, so outside code can only
     * read it.
     */
    @SerialName("fx")
    @get:JvmName("getFX")
    var fx: Double = 0.0
        private set

    @SerialName("currencyCode")
    val currencyCode: String = ""

    /**
     * Lower sequenceNo sorts first. For example, 3 compared with 5 gives -2.
     */
    override fun compareTo(other: FXRate) = this.sequenceNo.minus(other.sequenceNo)
}
