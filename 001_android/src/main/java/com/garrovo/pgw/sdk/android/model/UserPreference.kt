/*
 * Holds a user's name, contact, locale, currency and country details as a Parcelable,
 * kotlinx-serializable model whose JSON keys are fixed by @SerialName.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** This class holds the basic users info */
@Parcelize
@Serializable
class UserPreference() : Parcelable {
    /**
     * Every field defaults to an empty string, so a key missing from the input leaves that field
     * empty instead of failing.
     */
    @SerialName("name")
    val name: String = ""
    @SerialName("email")
    val email: String = ""
    @SerialName("mobileNo")
    val mobileNo: String = ""
    @SerialName("mobileNoPrefix")
    val mobileNoPrefix: String = ""
    @SerialName("locale")
    val locale: String = ""
    @SerialName("currencyCode")
    val currencyCode: String = ""
    @SerialName("countryCode")
    val countryCode: String = ""

    companion object { }
}
