/*
 * Holds the payer, card, billing and shipping details for a payment, and converts them to JSON
 * with kotlinx.serialization and to a Parcelable for Android. The raw card fields are marked
 * Transient, so JSON never carries them directly. Instead, the securePayToken getter copies them
 * into a Payload and asks the SDK's secure pay component for a token. Several properties also
 * accept an older JSON key name when decoding.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.securepay.Payload
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonNames

@Serializable
@Parcelize
class PaymentData : Parcelable {
    @SerialName("name")
    var name: String? = null

    @SerialName("email")
    var email: String? = null
    @SerialName("mobileNo")
    var mobileNo: String? = null
    @SerialName("accountNo")
    var accountNo: String? = null


    /**
     * Transient keeps the raw card number out of JSON; it only leaves this object inside the
     * Payload built for securePayToken.
     */
    @Transient
    var cardNo: String? = null

    @Transient
    var expiryMonth: Int = 0

    @Transient
    var expiryYear: Int = 0

    @Transient
    var issuedMonth: Int = 0

    @Transient
    var issuedYear: Int = 0

    @Transient
    var securityCode: String? = null

    @Transient
    var pin: String? = null

    /**
     * Internal, so only code in this module can set it; the getter below copies it into the
     * Payload alongside the card fields.
     */
    @Transient
    internal var paymentToken: String? = null
    /**
     * JsonNames lets decoding accept either "cardBank" or "bank", while encoding writes only the
     * SerialName "cardBank".
     */
    @SerialName("cardBank")
    @JsonNames("cardBank", "bank")
    var bank: String? = null

    @SerialName("cardCountry")
    @JsonNames("cardCountry", "country")
    var country: String? = null

    @SerialName("accountTokenization")
    @JsonNames("accountTokenization", "tokenize")
    var tokenize: Boolean = false

    @SerialName("interestType")
    @JsonNames("interestType", "installmentInterestType")
    var installmentInterestType: String? = null

    /**
     * Defaults to -1 rather than 0, so an unset period is distinct from a period of zero.
     */
    @SerialName("installmentPeriod")
    var installmentPeriod = -1

    @SerialName("token")
    var token: String? = null

    /**
     * JvmName gives Java callers getQRType and setQRType instead of the default getQrType and
     * setQrType.
     */
    @SerialName("qrType")
    @get:JvmName("getQRType")
    @set:JvmName("setQRType")
    var qrType: String? = null

    @SerialName("fxRateID")
    @JsonNames("fxRateID", "fxRateId")
    @get:JvmName("getFXRateId")
    @set:JvmName("setFXRateId")
    var fxRateId: String? = null

    @SerialName("billingAddress1")
    var billingAddress1: String? = null

    @SerialName("billingAddress2")
    var billingAddress2: String? = null

    @SerialName("billingAddress3")
    var billingAddress3: String? = null

    @SerialName("billingCity")
    var billingCity: String? = null

    @SerialName("billingState")
    var billingState: String? = null

    @SerialName("billingPostalCode")
    var billingPostalCode: String? = null

    @SerialName("billingCountryCode")
    var billingCountryCode: String? = null

    @SerialName("shippingAddress1")
    var shippingAddress1: String? = null

    @SerialName("shippingAddress2")
    var shippingAddress2: String? = null

    @SerialName("shippingAddress3")
    var shippingAddress3: String? = null

    @SerialName("shippingCity")
    var shippingCity: String? = null

    @SerialName("shippingState")
    var shippingState: String? = null

    @SerialName("shippingPostalCode")
    var shippingPostalCode: String? = null

    @SerialName("shippingCountryCode")
    var shippingCountryCode: String? = null

    @SerialName("paymentExpiry")
    var paymentExpiry: String? = null

    @SerialName("customerNote")
    var customerNote: String? = null

    @SerialName("payLaterPeriod")
    @JsonNames("payLaterPeriod", "installmentPayLaterPeriod")
    var installmentPayLaterPeriod = -1

    @SerialName("loyaltyPoints")
    var loyaltyPoints: ArrayList<LoyaltyPoint>? = null

    // Re-tokenizes the card details on every read and caches the result (null on failure)
    @SerialName("securePayToken")
    private var securePayToken: String? = null
        get() {
            // Assigning the try result to field caches only the latest outcome, so a failed read
            // overwrites an earlier good token with null.
            field = try {
                val payload = Payload()
                // Null strings are replaced before copying, while the Int expiry and issue fields
                // pass their 0 defaults through unchanged.
                payload.cardNo = cardNo ?: ""
                payload.expiryMonth = expiryMonth
                payload.expiryYear = expiryYear
                payload.issuedMonth = issuedMonth
                payload.issuedYear = issuedYear
                payload.securityCode = securityCode ?: ""
                payload.pin = pin ?: ""
                payload.paymentToken = paymentToken ?: ""
                // Any exception from looking up the SDK or from tokenizing is caught below, so a
                // caller sees only null with no cause.
                PGWSDK.getInstance().securePaySDK.token(payload)
            } catch (e: Exception) {
                null
            }
            return field
        }
}
