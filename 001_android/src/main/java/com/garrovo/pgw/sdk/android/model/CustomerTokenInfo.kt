/*
 * Holds one stored customer payment token: channel code, token, masked account number, expiry,
 * holder details, status, image URLs and card brand. It is read from JSON by kotlinx.serialization
 * and marked Parcelable for Android.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class CustomerTokenInfo : Parcelable {
    /**
     * Each SerialName fixes the JSON key, and a key missing from input leaves its field as the
     * empty string.
     */
    @SerialName("channelCode")
    val channelCode: String = ""

    @SerialName("token")
    val token: String = ""

    @SerialName("accountNo")
    val accountNo: String = ""

    @SerialName("expiry")
    val expiry: String = ""

    @SerialName("name")
    val name: String = ""

    @SerialName("email")
    val email: String = ""

    @SerialName("status")
    val status: String = ""

    @SerialName("iconUrl")
    val iconUrl: String = ""

    @SerialName("logoUrl")
    val logoUrl: String = ""

    @SerialName("cardBrand")
    val cardBrand: String = ""
}
