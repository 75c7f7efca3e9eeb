/*
 * Sealed, serializable and Parcelable base class that holds merchant details as strings. Each
 * field maps to the JSON key of the same name and falls back to an empty string when that key is
 * absent.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class BaseMerchantInfo() : Parcelable {
    @SerialName("id")
    public val id: String = ""

    @SerialName("name")
    public val name: String = ""

    @SerialName("address")
    public val address: String = ""

    @SerialName("email")
    public val email: String = ""

    @SerialName("logoUrl")
    public val logoUrl: String = ""

    @SerialName("bannerUrl")
    public val bannerUrl: String = ""

    @SerialName("countryCode")
    public val countryCode: String = ""
}
