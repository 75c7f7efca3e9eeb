/*
 * Groups a payment's terms, promotion and learn-more links, provider, installment plans and custom
 * entries into one value that can be parcelled or serialized. The init block sorts both lists in
 * place, so readers get them already ordered.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class PaymentInfo : Parcelable {
    @SerialName("terms")
    val terms: String = ""

    @SerialName("promoUrl")
    val promoUrl: String = ""

    @SerialName("plans")
    val installmentPlans: ArrayList<InstallmentPlan> = arrayListOf()

    @SerialName("customData")
    val paymentCustomDatas: ArrayList<PaymentCustomData> = arrayListOf()

    @SerialName("provider")
    val paymentProvider: PaymentProvider = PaymentProvider()

    @SerialName("learnMoreUrl")
    val learnMoreUrl: String = ""

    @SerialName("termsConsent")
    var termsConsent: Boolean = false
        private set

    init {
        // Keep plans and custom data in their natural order after construction or decoding
        installmentPlans.sort()
        // Custom entries numbered 3, 1, 2 end up as 1, 2, 3, by PaymentCustomData.compareTo.
        paymentCustomDatas.sort()
    }
}
