/*
 * Holds one installment plan option as a value that can be serialized and parceled. Private
 * setters mean code outside the class can only read the numeric fields. Sorting a list of plans
 * orders them by sequenceNo.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class InstallmentPlan: Parcelable, Comparable<InstallmentPlan> {

    @SerialName("sequenceNo")
    var sequenceNo: Int = 0
        private set

    @SerialName("period")
    var period: Int = 0
        private set

    @SerialName("interestType")
    val interestType: String = ""

    @SerialName("interestRate")
    var interestRate: Double = 0.0
        private set

    @SerialName("monthlyAmount")
    var monthlyAmount: Double = 0.0
        private set

    @SerialName("monthlyInterest")
    var monthlyInterest: Double = 0.0
        private set

    @SerialName("currencyCode")
    val currencyCode: String = ""

    @SerialName("label")
    val label: String = ""

    @SerialName("terms")
    val terms: String = ""

    @SerialName("payLaterPeriod")
    var payLaterPeriod: Int = 0
        private set


    override fun compareTo(other: InstallmentPlan): Int {
        // Subtraction gives a negative result when this plan comes first; for example, 1 - 3 = -2
        // puts sequence 1 before sequence 3, and equal numbers give 0.
        return this.sequenceNo - other.sequenceNo
    }
}
