/*
 * Pairs a user's preference with a list of payment channels as a Parcelable, serializable model
 * read from the keys preference and paymentChannels.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class UserPreferenceInfo() : Parcelable {
    @SerialName("preference") val preference: UserPreference = UserPreference()
    @SerialName("paymentChannels") val channels: ArrayList<UserPreferencePaymentChannel> = arrayListOf()

    init {
        // Sorts the list in place by the channel type's natural Comparable order.
        channels.sort()
    }
    companion object { }
}
