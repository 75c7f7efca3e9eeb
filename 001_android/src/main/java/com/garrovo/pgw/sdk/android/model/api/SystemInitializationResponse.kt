/*
 * Response model that adds one field, initialization, to BaseResponse, mapped to the JSON key
 * "initialization" and initialized with a new SystemInitialization; it is serializable and
 * Parcelable.
 */
package com.garrovo.pgw.sdk.android.model.api

import android.annotation.SuppressLint
import com.garrovo.pgw.sdk.android.model.SystemInitialization
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("ParcelCreator")
@Parcelize
class SystemInitializationResponse : BaseResponse() {

    @SerialName(value = "initialization")
    val initialization = SystemInitialization()

}
