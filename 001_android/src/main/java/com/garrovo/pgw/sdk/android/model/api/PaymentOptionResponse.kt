/*
 * Holds a payment options reply decoded from JSON keys named by each SerialName, falling back to
 * default values for absent keys, and sorts its channel categories once built.
 */
package com.garrovo.pgw.sdk.android.model.api

import android.annotation.SuppressLint
import com.garrovo.pgw.sdk.android.model.ConfigurationInfo
import com.garrovo.pgw.sdk.android.model.MerchantInfo
import com.garrovo.pgw.sdk.android.model.PaymentChannelCategory
import com.garrovo.pgw.sdk.android.model.TransactionInfo
import com.garrovo.pgw.sdk.android.model.UserInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@SuppressLint("ParcelCreator")
class PaymentOptionResponse : BaseResponse() {

    /**
     * Stays an empty string when the JSON has no paymentToken key.
     */
    @SerialName("paymentToken")
    val paymentToken: String = ""

    @SerialName("merchantDetails")
    val merchantInfo: MerchantInfo = MerchantInfo()

    @SerialName("userDetails")
    val userInfo: UserInfo = UserInfo()

    @SerialName("channelCategories")
    val channels: ArrayList<PaymentChannelCategory> = arrayListOf()

    @SerialName("transactionDetails")
    val transactionInfo: TransactionInfo = TransactionInfo()

    @SerialName("configuration")
    val configurationInfo: ConfigurationInfo = ConfigurationInfo()

    init {
        // Runs after the property initializers above, so channels already holds its list; sorting
        // in place relies on PaymentChannelCategory being Comparable.
        channels.sort()
    }
}
