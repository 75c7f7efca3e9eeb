/*
 * Carries the card-number rules: a list of accepted prefixes, a pattern string and a flag for the
 * Luhn check.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class CardNoValidation : Parcelable {
    public companion object {}

    /**
     * A list of prefixes.
     */
    @SerialName("prefixes")
    public val prefixes: ArrayList<String> = ArrayList()

    /**
     * A regex.
     */
    @SerialName("regex")
    public val regex: String = ""

    @SerialName("luhn")
    public var luhn: Boolean = false
        /**
         * Nothing in this class assigns luhn, so other code can only read it.
         */
        private set
}
