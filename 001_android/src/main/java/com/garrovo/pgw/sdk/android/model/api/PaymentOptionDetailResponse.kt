/*
 * Holds the deserialized details of one payment option: its name, codes, icon, validation rules,
 * channels, channel count and configuration. It can also be passed between Android components as a
 * Parcelable. Every field has an empty or freshly built default, so keys missing from the JSON
 * leave that default in place.
 */
package com.garrovo.pgw.sdk.android.model.api

import com.garrovo.pgw.sdk.android.model.CommonValidation
import com.garrovo.pgw.sdk.android.model.ConfigurationInfo
import com.garrovo.pgw.sdk.android.model.PaymentChannel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class PaymentOptionDetailResponse : BaseResponse() {

    @SerialName("name")
    val name: String = ""

    @SerialName("categoryCode")
    val categoryCode: String = ""

    @SerialName("groupCode")
    val groupCode: String = ""

    @SerialName("iconUrl")
    val iconUrl: String = ""

    @SerialName("validation")
    val validation: CommonValidation = CommonValidation()

    @SerialName("channels")
    val channels: ArrayList<PaymentChannel> = arrayListOf()

    /**
     * Decoded separately from channels; nothing shown keeps it equal to channels.size.
     */
    @SerialName("totalChannel")
    var totalChannel: Int = 0
        private set

    @SerialName("configuration")
    val configurationInfo: ConfigurationInfo = ConfigurationInfo()

    /**
     * Sorting compiles only because PaymentChannel is Comparable, so its compareTo decides the
     * order.
     */
    init {
        // Channels are kept in their natural order.
        channels.sort()
    }
}
