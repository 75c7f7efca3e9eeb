/*
 * Shipping address type that adds no fields of its own to BaseUserAddress.
 */
package com.garrovo.pgw.sdk.android.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class UserShippingAddress: BaseUserAddress() {

    override fun describeContents(): Int = 0
}
