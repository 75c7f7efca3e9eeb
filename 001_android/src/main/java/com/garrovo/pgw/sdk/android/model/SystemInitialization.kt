/*
 * Wraps the SystemLocale list read from the JSON key "locale", which stays an empty list when that
 * key is absent.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class SystemInitialization : Parcelable {
    @SerialName("locale")
    val locales: ArrayList<SystemLocale> = kotlin.collections.ArrayList<SystemLocale>()
}
