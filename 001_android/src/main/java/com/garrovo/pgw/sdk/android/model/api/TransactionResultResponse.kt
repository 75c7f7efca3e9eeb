/*
 * Adds a payment token, additional result info and a display template to the base transaction
 * result, each falling back to its default when absent from the JSON.
 */
package com.garrovo.pgw.sdk.android.model.api

import com.garrovo.pgw.sdk.android.model.TransactionResultAdditionalInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
@Parcelize
class TransactionResultResponse : BaseTransactionResultResponse() {

    @SerialName("paymentToken")
    val paymentToken: String = ""

    /**
     * Decoding accepts either the "extras" or "additionalInfo" key, while encoding writes
     * "additionalInfo".
     */
    @JsonNames("extras", "additionalInfo")
    val additionalInfo: TransactionResultAdditionalInfo = TransactionResultAdditionalInfo()

    @SerialName("displayTemplate")
    val displayTemplate: String = ""
}
