/*
 * Holds a payment token and card bin as a request that can be serialized and parcelled, keeping
 * both fields non-null by falling back to empty strings; callers build it with the token
 * constructor or parse JSON, where null or empty input is treated as an empty object.
 */
package com.garrovo.pgw.sdk.android.model.api

import com.garrovo.pgw.sdk.android.helper.JSONHelper
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class ExchangeRateRequest private constructor() : BaseRequest() {

    @SerialName("paymentToken")
    var paymentToken: String? = ""
        private set

    @SerialName("bin")
    var bin: String? = ""
        set(value) {
            // Assigning null stores an empty string instead.
            value?.let { field = it } ?: run { field = "" }
        }

    init {
        // Deserialized null values fall back to empty strings
        if (paymentToken == null) {
            paymentToken = ""
        }
        if (bin == null) {
            bin = ""
        }
    }

    constructor(paymentToken: String?) : this() {
        // A null token keeps the empty default.
        if (paymentToken != null) {
            this.paymentToken = paymentToken
        }
    }

    companion object {

        @JvmStatic
        fun parse(json: String? = "{}"): ExchangeRateRequest {
            var json = json

            // Null or empty input is replaced so JSONHelper always receives an empty JSON object
            // rather than blank text.
            if (json.isNullOrEmpty()) {
                json = "{}"
            }

            return JSONHelper.fromJson(json, ExchangeRateRequest::class.java)
        }
    }
}
