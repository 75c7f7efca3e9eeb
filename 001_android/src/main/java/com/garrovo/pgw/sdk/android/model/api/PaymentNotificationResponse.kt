/*
 * A response type adding no properties to BaseResponse, made Parcelable and kotlinx-serializable.
 */
package com.garrovo.pgw.sdk.android.model.api

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class PaymentNotificationResponse : BaseResponse() {

    /**
     * Returning zero reports no file descriptors in the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }
}
