package com.garrovo.pgw.sdk.android.enums

/**
 * Payment Screen Custom Data Code
 */
object PaymentCustomDataCode {
    /**
     * Text information
     */
    const val Text = "T"

    /**
     * Image URL
     */
    const val ImageUrl = "I"

    /**
     * Web Url
     */
    const val WebUrl = "U"

    /**
     * File Url
     */
    const val FileUrl = "F"
}
