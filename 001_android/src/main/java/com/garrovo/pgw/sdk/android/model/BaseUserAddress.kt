/*
 * Holds the postal address fields that the sealed subclasses share, each serialized under its own
 * property name. Every field starts as an empty string, and the setters never store null, so a
 * field read back is never null unless something sets its backing field directly.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class BaseUserAddress : Parcelable {

    @SerialName("address1")
    var address1: String? = ""
        set(value) {
            // A null assignment is ignored and keeps the old value: after city = "Bangkok", city =
            // null still reads "Bangkok".
            if (value != null) field = value
        }

    @SerialName("address2")
    var address2: String? = ""
        set(value) {
            if (value != null) field = value
        }

    @SerialName("address3")
    var address3: String? = ""
        set(value) {
            if (value != null) field = value
        }

    @SerialName("city")
    var city: String? = ""
        set(value) {
            if (value != null) field = value
        }

    @SerialName("state")
    var state: String? = ""
        set(value) {
            if (value != null) field = value
        }

    @SerialName("postalCode")
    var postalCode: String? = ""
        set(value) {
            if (value != null) field = value
        }

    @SerialName("countryCode")
    var countryCode: String? = ""
        set(value) {
            if (value != null) field = value
        }
}
