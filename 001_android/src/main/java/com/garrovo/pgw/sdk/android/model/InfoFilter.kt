package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class InfoFilter: Parcelable {


    // A null token is stored as an empty string.
    @SerialName("token")
    var token: String? = ""
        set(value) {
            // Callers may assign null, but reads always return a non-null string.
            field = value ?: ""
        }

    init {
        if (token == null) {
            token = ""
        }
    }
}
