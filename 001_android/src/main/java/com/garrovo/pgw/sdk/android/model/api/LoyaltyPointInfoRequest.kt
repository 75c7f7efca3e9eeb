/*
 * Builds a loyalty-point lookup request whose serialized form carries a payment token, provider
 * and reference IDs, and a securePayToken derived from card details. The card number and expiry
 * are marked @Transient, so serialization skips them. They reach the request only through their
 * setters or through parse, which reads them from the raw JSON after JSONHelper fills the other
 * fields. Reading securePayToken packs them with the payment token into a Payload and asks the
 * SDK's secure-pay component for a token.
 */
package com.garrovo.pgw.sdk.android.model.api

import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.helper.JSONHelper
import com.garrovo.pgw.sdk.android.securepay.Payload
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonNames
import org.json.JSONObject

@Parcelize
@Serializable
class LoyaltyPointInfoRequest private constructor() : BaseRequest() {
    @SerialName("paymentToken")
    var paymentToken: String? = ""
        private set

    @SerialName("providerID") @JsonNames("providerID", "providerId")
    var providerId: String? = ""
        set(value) {
            field = value ?: ""
        }

    @SerialName("referenceID") @JsonNames("referenceID", "referenceId")
    var referenceId: String? = ""
        set(value) {
            field = value ?: ""
        }

    @Transient
    var cardNo: String? = ""
        set(value) {
            field = value ?: ""
        }

    @Transient
    var expiryMonth: Int = 0

    @Transient
    var expiryYear: Int = 0

    @SerialName("securePayToken")
    private var securePayToken: String = ""
        get() {
            try {
                val payload = Payload().apply {
                    this.cardNo = this@LoyaltyPointInfoRequest.cardNo ?: ""
                    this.expiryMonth = this@LoyaltyPointInfoRequest.expiryMonth
                    this.expiryYear = this@LoyaltyPointInfoRequest.expiryYear
                    this.paymentToken = this@LoyaltyPointInfoRequest.paymentToken ?: ""
                }
                field = PGWSDK.getInstance().securePaySDK.token(payload)
            } catch (ex: Exception) {
                field = ""
            }
            return field
        }

    // Deserialized nulls are replaced with empty strings
    init {
        if (paymentToken == null) {
            paymentToken = ""
        }
        if (providerId == null) {
            providerId = ""
        }
        if (referenceId == null) {
            referenceId = ""
        }
        if (cardNo == null) {
            cardNo = ""
        }
    }

    /**
     * A null argument leaves paymentToken at its empty-string default.
     */
    constructor(paymentToken: String?) : this() {
        paymentToken?.let {
            this.paymentToken = paymentToken
        }
    }

    companion object {
        /**
         * Parses a `String` and returns a new `LoyaltyPointInfoRequest` object.
         */
        @JvmStatic
        fun parse(json: String? = "{}"): LoyaltyPointInfoRequest {
            // Null or empty input is treated as an empty object, so every field keeps its default.
            val jsonString = if (json.isNullOrEmpty()) "{}" else json

            val result = JSONHelper.fromJson(jsonString, LoyaltyPointInfoRequest::class.java)
            // The card fields are read here because the serializer skips them. Missing keys give
            // an empty string and 0. Invalid JSON is swallowed, leaving those fields at their
            // defaults.
            try {
                val jsonObject = JSONObject(jsonString)
                result.cardNo = JSONHelper.optString(jsonObject, "cardNo", "")
                result.expiryMonth = jsonObject.optInt("expiryMonth", 0)
                result.expiryYear = jsonObject.optInt("expiryYear", 0)
            } catch (ex: Exception) {

            }

            return result
        }
    }
}
