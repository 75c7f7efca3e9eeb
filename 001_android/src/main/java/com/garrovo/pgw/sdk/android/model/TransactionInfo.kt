/*
 * Describes a transaction decoded from JSON, adding recurring settings, payment items and an FX
 * rate flag to the inherited fields.
 */
package com.garrovo.pgw.sdk.android.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class TransactionInfo : BaseTransactionInfo() {

    /**
     * Recurring Information for the transaction
     */
    @SerialName("recurring")
    val recurring: RecurringInfo = RecurringInfo()

    @SerialName("paymentItems")
    val paymentItemInfos: ArrayList<PaymentItemInfo> = arrayListOf()

    @SerialName("showFxRate")
    var showFXRate: Boolean = false
        /**
         * Outside code can only read it; it stays false when showFxRate is missing.
         */
        private set
}
