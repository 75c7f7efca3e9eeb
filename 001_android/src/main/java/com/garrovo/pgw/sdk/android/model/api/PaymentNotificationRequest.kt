package com.garrovo.pgw.sdk.android.model.api

import com.garrovo.pgw.sdk.android.helper.JSONHelper
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Request payload for a payment notification.
 */
@Serializable
@Parcelize
class PaymentNotificationRequest private constructor() : BaseRequest() {

    @SerialName("paymentToken")
    var paymentToken: String? = ""
        /**
         * Only code in this class can change the token, such as the secondary constructor.
         */
        private set

    /** A null value resets the platform to an empty string. */
    @SerialName("platform")
    var platform: String? = ""
        set(value) {
            field = value ?: ""
        }

    /** A null value resets the recipient id to an empty string. */
    @SerialName("recipientID")
    @JsonNames("recipientID", "recipientId")
    var recipientId: String? = ""
        set(value) {
            field = value ?: ""
        }

    /** A null value resets the recipient name to an empty string. */
    @SerialName("recipientName")
    var recipientName: String? = ""
        set(value) {
            field = value ?: ""
        }

    init {
        if (paymentToken == null) paymentToken = ""
        if (platform == null) platform = ""
        if (recipientId == null) recipientId = ""
        if (recipientName == null) recipientName = ""
    }

    /**
     * A null token keeps the default empty string, because the token setter has no null guard of
     * its own.
     */
    constructor(paymentToken: String?) : this() {
        if (paymentToken != null) {
            this.paymentToken = paymentToken
        }
    }

    companion object {
        /**
         * A null or empty string is parsed as "{}", so JSONHelper never receives an empty input.
         */
        @JvmStatic
        fun parse(json: String? = "{}"): PaymentNotificationRequest =
            JSONHelper.fromJson(json.orEmpty().ifEmpty { "{}" }, PaymentNotificationRequest::class.java)
    }
}
