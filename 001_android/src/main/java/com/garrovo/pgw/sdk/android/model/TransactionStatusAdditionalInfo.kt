/*
 * Groups the merchant, transaction and payment-result details of a transaction status for kotlinx
 * serialization and Android parceling, each starting as a new default instance.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class TransactionStatusAdditionalInfo : Parcelable {

    /**
     * Each property is serialized under the key in its SerialName, not under its Kotlin property
     * name.
     */
    @SerialName(value = "merchantDetails")
    val merchantInfo: MerchantAdditionalInfo = MerchantAdditionalInfo()

    @SerialName(value = "transactionDetails")
    val transactionInfo: TransactionAdditionalInfo = TransactionAdditionalInfo()

    @SerialName(value = "paymentResultDetails")
    val resultInfo: PaymentResultAdditionalInfo = PaymentResultAdditionalInfo()

}
