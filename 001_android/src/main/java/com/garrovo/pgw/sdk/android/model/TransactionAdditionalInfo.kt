package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class TransactionAdditionalInfo() : BaseTransactionInfo(), Parcelable {
    /**
     * Indicates date time of payment completion
     * Type: String
     */
    @SerialName("dateTime") val dateTime: String = ""

    /**
     * Indicates agent code of payment
     * Type: String
     */
    @SerialName("agentCode") val agentCode: String = ""

    /**
     * Indicates channel code of payment
     * Type: String
     */
    @SerialName("channelCode") val channelCode: String = ""

    /**
     * Indicates string of additional payment information
     * Type: String
     */
    @SerialName("data") val data: String = ""

    /**
     * Indicates type of interest charge for payment.
     * Type: String
     */
    @SerialName("interestType") val interestType: String = ""

    /**
     * Indicates percentage charged as interest of payment
     * Type: Double
     */
    @SerialName("interestRate") var interestRate: Double = 0.0
        /**
         * The private setter keeps this read-only to callers, so only deserialization sets it.
         */
        private set

    /**
     * Indicates amount charged by installment payment per month
     * Type: Double
     */
    @SerialName("monthlyPayment") var monthlyAmount: Double = 0.0
        /**
         * The JSON key stays "monthlyPayment", so renaming this property does not change the key
         * that is read.
         */
        private set

    /**
     * Indicates charged installment months of payment
     * Type: Int
     */
    @SerialName("installmentPeriod") var installmentPeriod: Int = 0
        private set

    /**
     * Indicates amount of charged remaining amount
     * Type: Double
     */
    @SerialName("remainderChargeAmount") var remainderChargeAmount: Double = 0.0
        private set

    /**
     * Indicates remainder charged payment mode of planned installment payment
     * Type: String
     */
    @SerialName("remainderChargeMode") val remainderChargeMode: String = ""

    /**
     * Indicates json string of additional payment information of planned installment payment
     * Type: String
     */
    @SerialName("ippAdditionalInfo") val installmentPlanAdditionalInfo: String = ""

    /**
     * Indicates array of loyalty point info of payment
     * Type: ArrayList<LoyaltyPoint>
     */
    @SerialName("loyaltyPoints") val loyaltyPoints: ArrayList<LoyaltyPoint> = ArrayList()
}
