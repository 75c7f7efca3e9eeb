package com.garrovo.pgw.sdk.android.model.api

import com.garrovo.pgw.sdk.android.helper.JSONHelper
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmStatic

@Serializable
@Parcelize
class PaymentOptionRequest private constructor() : BaseRequest() {

    @SerialName("paymentToken")
    var paymentToken  : String? = ""
        /**
         * A null assigned here is stored as an empty string, so writes through this setter never
         * leave the token null.
         */
        internal set(value) {
            field = value ?: ""
        }

    init {
        // A null token from deserialization falls back to an empty one
        if (paymentToken == null) {
            paymentToken = ""
        }
    }

    constructor(paymentToken: String?) : this() {
        // A null argument keeps the default empty token.
        if (paymentToken != null) {
            this.paymentToken = paymentToken
        }
    }

    companion object {
        @JvmStatic
        fun parse(json: String? = "{}"): PaymentOptionRequest {
            var json = json
            // Null or empty input is replaced with "{}" before parsing, so parse("") and
            // parse(null) both hand "{}" to the JSON helper.
            if (json == null || json.isEmpty()) {
                json = "{}"
            }
            return JSONHelper.fromJson(json, PaymentOptionRequest::class.java)
        }
    }
}
