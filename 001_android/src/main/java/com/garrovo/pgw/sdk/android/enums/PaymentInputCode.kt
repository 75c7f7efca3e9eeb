package com.garrovo.pgw.sdk.android.enums

/**
 * Payment Input Setup Code
 */
object PaymentInputCode {
    /**
     * Mandatory data collection
     */
    const val Mandatory = "M"

    /**
     * Ignore data collection
     */
    const val Ignore = "I"

    /**
     * Optional data collection
     */
    const val Optional = "O"
}
