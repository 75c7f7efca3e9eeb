/*
 * Holds a user's address for serialization and for passing as a Parcelable.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encapsulates user information.
 */
@Serializable
@Parcelize
class UserInfo : Parcelable {
        /**
         * Defaults to a new UserAddress when decoded input lacks the "address" key.
         */
        @SerialName("address")
        val userAddress: UserAddress = UserAddress()
}
