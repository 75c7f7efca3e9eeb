/*
 * Makes payment channel groups sortable by their inherited sequence number, ascending, so 2 sorts
 * before 5.
 */
package com.garrovo.pgw.sdk.android.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class PaymentChannelGroup : BasePaymentChannel(), Comparable<PaymentChannelGroup> {
    override fun compareTo(other: PaymentChannelGroup) = sequenceNo - other.sequenceNo
}
