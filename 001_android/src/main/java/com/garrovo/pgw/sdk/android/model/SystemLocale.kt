package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A locale which is supported by the current system configuration
 * @property code Locale code
 * @property iconUrl The icon for the locale. URL of the icon file stored on server
 * @property name The locale name which is expected to show to end user.
 */
@Serializable
@Parcelize
class SystemLocale : Parcelable {
        /**
         * Each field defaults to an empty string, so JSON missing that key still decodes rather
         * than failing.
         */
        @SerialName("code") val code: String = ""
        @SerialName("name") val name: String = ""
        @SerialName("iconUrl") val iconUrl: String = ""
}
