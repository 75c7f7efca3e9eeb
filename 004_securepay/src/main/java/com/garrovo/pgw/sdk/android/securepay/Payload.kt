/*
 * Collects card and merchant fields in mutable properties and serializes them into one JSON
 * string, together with a timestamp fixed when the object is created and a constant client version
 * and type. SecurePaySDK encrypts that string when it builds a token, so repeated build calls on
 * one instance share the same timestamp.
 */
package com.garrovo.pgw.sdk.android.securepay

import org.json.JSONObject

class Payload {
    private val timestamp = System.currentTimeMillis()
    private val clientVersion = "2.1.0"
    private val clientType = "ANDROID"

    var cardNo: String = ""
    var expiryMonth: Int = -1
    var expiryYear: Int = -1
    var issuedMonth: Int = -1
    var issuedYear: Int = -1
    var securityCode: String = ""
    var pin: String = ""
    var merchantId: String = ""
    var paymentToken: String = ""

    fun maskedCardNo(): String {
        // Keeps the first 8 and last 4 characters and puts X in between: a 16-digit number gives 8
        // digits, 4 X's and 4 digits, while 12 or fewer characters give an empty string.
        return if (cardNo.length > 12) {
            cardNo.substring(0, 8) +
                "X".repeat(cardNo.length - 12) +
                cardNo.substring(cardNo.length - 4, cardNo.length)
        } else {
            ""
        }
    }

    fun build(): String {
        return JSONObject(
            mapOf(
                "timestamp" to timestamp,
                "clientVersion" to clientVersion,
                "clientType" to clientType,
                "cardNo" to cardNo,
                "expiryMonth" to expiryMonth,
                "expiryYear" to expiryYear,
                "issuedMonth" to issuedMonth,
                "issuedYear" to issuedYear,
                "securityCode" to securityCode,
                "pin" to pin,
                "merchantID" to merchantId,
                "paymentToken" to paymentToken
            )
        ).toString()
    }
}
