/*
 * Response model for loyalty point information, read from JSON with kotlinx.serialization and
 * parcelable for passing between Android components; any field absent from the JSON keeps its
 * empty default.
 */
package com.garrovo.pgw.sdk.android.model.api

import com.garrovo.pgw.sdk.android.model.LoyaltyPointReward
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class LoyaltyPointInfoResponse : BaseResponse() {
    @SerialName("paymentToken")
    val paymentToken: String = ""

    @SerialName("providerID")
    val providerId: String = ""

    @SerialName("providerName")
    val providerName: String = ""

    @SerialName("providerType")
    val providerType: String = ""

    @SerialName("referenceID")
    val referenceId: String = ""

    @SerialName("terms")
    val terms: String = ""

    /**
     * A missing rewards field yields an empty list rather than null.
     */
    @SerialName("rewards")
    val rewards: ArrayList<LoyaltyPointReward> = ArrayList()

    init {
        // Sorts rewards in place by LoyaltyPointReward's natural ordering, so that type must
        // implement Comparable for this call to compile.
        rewards.sort()
    }
}
