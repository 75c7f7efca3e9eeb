/*
 * Wraps a payment token in a request that is built either through the public constructor or from
 * JSON text through parse.
 */
package com.garrovo.pgw.sdk.android.model.api

import com.garrovo.pgw.sdk.android.helper.JSONHelper
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class UserPreferenceRequest private constructor() : BaseRequest() {
    /**
     * A null argument keeps the empty default rather than storing null.
     */
    constructor(paymentToken: String?) : this() {
        if (paymentToken != null) {
            this.paymentToken = paymentToken
        }
    }

    @SerialName("paymentToken")
    var paymentToken: String? = ""
        private set

    init {
        // A null token from JSON falls back to an empty one
        if (paymentToken == null) {
            paymentToken = ""
        }
    }

    companion object {
        @JvmStatic
        fun parse(json: String? = "{}"): UserPreferenceRequest {
            // Null or empty input becomes an empty JSON object before parsing.
            return JSONHelper.fromJson(if (!json.isNullOrEmpty()) json else "{}", UserPreferenceRequest::class.java)
        }
    }
}
