/*
 * Models a serializable, parcelable API response that adds a payment token and user preference
 * info to BaseResponse.
 */
package com.garrovo.pgw.sdk.android.model.api

import com.garrovo.pgw.sdk.android.model.UserPreferenceInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class UserPreferenceResponse: BaseResponse() {
    @SerialName("paymentToken")
    val paymentToken: String = ""

    /**
     * Read from the JSON key "user"; a missing key leaves a default UserPreferenceInfo.
     */
    @SerialName("user")
    val info: UserPreferenceInfo = UserPreferenceInfo()
}
