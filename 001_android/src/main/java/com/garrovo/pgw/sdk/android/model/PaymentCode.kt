/*
 * Holds a channel code plus optional agent codes for serialization and parceling. Values are set
 * only through the constructors, which copy non-null arguments and leave null ones as empty
 * strings.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class PaymentCode private constructor() : Parcelable {
    @SerialName("channelCode")
    var channelCode: String = ""
        private set

    @SerialName("agentCode")
    var agentCode: String = ""
        private set

    @SerialName("agentChannelCode")
    var agentChannelCode: String = ""
        private set

    constructor(channelCode: String?) : this() {
        if (channelCode != null) {
            this.channelCode = channelCode
        }
    }

    /**
     * Delegates to the one-argument constructor, which already sets channelCode; a null agent
     * value stays an empty string.
     */
    constructor(channelCode: String?, agentCode: String?, agentChannelCode: String?) : this(channelCode) {
        if (channelCode != null) {
            this.channelCode = channelCode
        }
        if (agentCode != null) {
            this.agentCode = agentCode
        }
        if (agentChannelCode != null) {
            this.agentChannelCode = agentChannelCode
        }
    }
}
