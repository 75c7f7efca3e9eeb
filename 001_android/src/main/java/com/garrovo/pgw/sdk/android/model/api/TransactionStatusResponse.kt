/*
 * Models a transaction status reply that can be parcelled and read from JSON; its channel code,
 * invoice number and additional info default to empty values when not set.
 */
package com.garrovo.pgw.sdk.android.model.api

import com.garrovo.pgw.sdk.android.model.TransactionStatusAdditionalInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class TransactionStatusResponse() : BaseResponse() {
    @SerialName("channelCode")
    val channelCode = ""

    @SerialName("invoiceNo")
    val invoiceNo = ""

    @SerialName("additionalInfo")
    val additionalInfo = TransactionStatusAdditionalInfo()
}
