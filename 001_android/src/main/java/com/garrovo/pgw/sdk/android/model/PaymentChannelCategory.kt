/*
 * Models a category of payment channel groups, kept in their natural order, that sorts against
 * other categories by sequenceNo ascending.
 */
package com.garrovo.pgw.sdk.android.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class PaymentChannelCategory : BasePaymentChannel(), Comparable<PaymentChannelCategory> {
    @SerialName("groups")
    val groups: ArrayList<PaymentChannelGroup> = arrayListOf()

    init {
        // This runs after the groups initializer above and sorts the list in place.
        groups.sort()
    }

    override fun compareTo(other: PaymentChannelCategory): Int {
        return this.sequenceNo - other.sequenceNo
    }
}
