/*
 * Holds one payment channel from user preferences, decoded from JSON under the given key names and
 * passed between Android components as a Parcelable; lists of them sort by sequenceNo.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class UserPreferencePaymentChannel: Parcelable, Comparable<UserPreferencePaymentChannel> {

    @SerialName("sequenceNo")
    var sequenceNo: Int = 0
        private set

    @SerialName("name")
    val name: String = ""

    @SerialName("categoryCode")
    val categoryCode: String = ""

    @SerialName("groupCode")
    val groupCode: String = ""

    @SerialName("channelCode")
    val channelCode: String = ""

    @SerialName("iconUrl")
    val iconUrl: String = ""

    @SerialName("logoUrl")
    val logoUrl: String = ""

    override fun describeContents(): Int = 0

    /**
     * Subtracting gives the sign compareTo needs: sequenceNo 2 against 5 yields -3, so 2 sorts
     * first.
     */
    override fun compareTo(other: UserPreferencePaymentChannel): Int = this.sequenceNo.minus(other.sequenceNo)
}
