package com.garrovo.pgw.sdk.android.enums

/**
 * Interest Type Code for IPP
 */
object InstallmentInterestTypeCode {
    /**
     * Customer pays the interest
     */
    const val Customer = "C"

    /**
     * Merchant absorbs the interest
     */
    const val Merchant = "M"
}
