package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents an entity contains information about a channel for payment.
 */
@Serializable
public sealed class BasePaymentChannel() : Parcelable {
    /**
     * The order for the sequence of displaying the payment channel.
     */
    @SerialName("sequenceNo")
    public var sequenceNo: Int = 0
        /**
         * Only this class can write it, so callers cannot reorder channels; it is 0 when the key
         * is absent.
         */
        private set

    /**
     * The name of the payment channel.
     */
    @SerialName("name")
    public val name: String = ""

    /**
     * The code of the payment channel.
     */
    @SerialName("code")
    public val code: String = ""

    /**
     * The icon url of the payment channel.
     */
    @SerialName("iconUrl")
    public val iconUrl: String = ""

    /**
     * The logo url of the payment channel.
     */
    @SerialName("logoUrl")
    public val logoUrl: String = ""

    /**
     * Determines whether this channel is default selected.
     */
    @SerialName("default")
    public var default: Boolean = false
        /**
         * Read-only outside the class; stays false when the key is missing, so nothing is
         * preselected unless the data says so.
         */
        private set
}
