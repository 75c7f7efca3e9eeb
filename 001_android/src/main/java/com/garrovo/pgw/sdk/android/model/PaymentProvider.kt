/*
 * Holds one payment provider's details, which are decoded from JSON with kotlinx.serialization and
 * passed between Android components as a Parcelable. Each property has a default, so an absent key
 * yields an empty string, an empty list or a fresh object.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
@Parcelize
class PaymentProvider() : Parcelable {

    @SerialName("id")
    val id: String = ""

    @SerialName("channels")
    val channels: ArrayList<String> = arrayListOf()

    /**
     * Decoding accepts either key, merchantDetails or merchantInfo. Encoding writes the property
     * name.
     */
    @JsonNames("merchantDetails", "merchantInfo")
    val merchantInfo: MerchantInfo = MerchantInfo()

    @JsonNames("transactionDetails", "transactionInfo")
    val transactionInfo: TransactionInfo = TransactionInfo()

    @SerialName("terms")
    val terms: String = ""

    @SerialName("termsConsent")
    var termsConsent: Boolean = false
        private set

    @SerialName("capabilities")
    val capabilities: ArrayList<String> = arrayListOf()

}
