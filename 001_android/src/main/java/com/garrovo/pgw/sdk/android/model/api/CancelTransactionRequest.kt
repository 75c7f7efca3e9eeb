package com.garrovo.pgw.sdk.android.model.api

import android.os.Parcelable

import com.garrovo.pgw.sdk.android.helper.JSONHelper

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class CancelTransactionRequest private constructor() : BaseRequest(), Parcelable {

    @SerialName("paymentToken")
    @get:JvmName("getPaymentToken")
    var paymentToken: String? = ""
        private set

    init {
        // A null token from the decoded JSON falls back to an empty one
        if (paymentToken == null) {
            paymentToken = ""
        }
    }

    /**
     * Constructor
     * @param paymentToken - token of the transaction to cancel
     */
    constructor(paymentToken: String?) : this() {
        // A null argument leaves the empty default in place, so this constructor never sets the
        // token to null.
        if (paymentToken != null) {
            this.paymentToken = paymentToken
        }
    }

    companion object {

        @JvmStatic
        fun parse(json: String? = "{}"): CancelTransactionRequest {
            var tempJson = json
            // Null or empty input is read as an empty JSON object, so parsing yields a request
            // with an empty token.
            if (tempJson.isNullOrEmpty())
                tempJson = "{}"

            return JSONHelper.fromJson(tempJson, CancelTransactionRequest::class.java)
        }
    }
}
