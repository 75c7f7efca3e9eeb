/*
 * Models one custom payment entry, holding a type and a data text, that can be parcelled or
 * serialized and sorts ascending by sequence number.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class PaymentCustomData : Parcelable, Comparable<PaymentCustomData> {
    @SerialName("sequenceNo")
    var sequenceNo: Int = 0
        private set

    @SerialName("type")
    val type: String = ""

    @SerialName("data")
    val data: String = ""

    /**
     * Sequence 2 compared with 5 gives -3, so the entry numbered 2 sorts first.
     */
    override fun compareTo(other: PaymentCustomData): Int = this.sequenceNo - other.sequenceNo
}
