/*
 * Holds a billing address and a shipping address for kotlinx serialization and Android parceling.
 * Both start as new instances, and their setters ignore null.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class UserAddress : Parcelable {

    @SerialName("billing")
    var userBillingAddress: UserBillingAddress? = UserBillingAddress()
        set(value) {
            // Assigning null leaves the current address in place, so this property stays non-null
            // even though its type allows null.
            if (value != null) {
                field = value
            }
        }

    @SerialName("shipping")
    var userShippingAddress: UserShippingAddress? = UserShippingAddress()
        set(value) {
            if (value != null) {
                field = value
            }
        }

    init {
        if (userBillingAddress == null) {
            userBillingAddress = UserBillingAddress()
        }
        if (userShippingAddress == null) {
            userShippingAddress = UserShippingAddress()
        }
    }
}
