/*
 * Builds a payment-token request, either from a token string or by decoding JSON through
 * JSONHelper. The token can only be changed inside this class, and the init block turns a null
 * value into an empty string.
 */
package com.garrovo.pgw.sdk.android.model.api

import com.garrovo.pgw.sdk.android.helper.JSONHelper
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class CustomerTokenInfoRequest private constructor() : BaseRequest(){

    /**
     * A null argument leaves the token at its empty-string default.
     */
    constructor(paymentToken: String?) : this() {
        paymentToken?.let { this.paymentToken = it }
    }

    @SerialName("paymentToken")
    var paymentToken:String? = ""
        private set

    init {
        // A null decoded token falls back to an empty string.
        if (paymentToken == null) {
            paymentToken = ""
        }
    }

    companion object {
        @JvmStatic
        fun parse(json: String? = "{}"): CustomerTokenInfoRequest {
            // Null or empty input is parsed as "{}", which gives a request with default fields.
            return JSONHelper.fromJson(
                (if (json.isNullOrEmpty()) "{}" else json),
                CustomerTokenInfoRequest::class.java
            )
        }
    }
}
