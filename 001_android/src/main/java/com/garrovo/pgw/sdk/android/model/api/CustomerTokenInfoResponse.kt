/*
 * Holds a decoded response made of a payment token and a list of customer token records, both
 * empty by default.
 */
package com.garrovo.pgw.sdk.android.model.api

import com.garrovo.pgw.sdk.android.model.CustomerTokenInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class CustomerTokenInfoResponse : BaseResponse() {

    @SerialName("paymentToken")
    val paymentToken: String = ""

    /**
     * Read from the JSON key "customerToken", singular, even though the property holds a list.
     */
    @SerialName("customerToken")
    val customerTokens:ArrayList<CustomerTokenInfo> = ArrayList()

}
