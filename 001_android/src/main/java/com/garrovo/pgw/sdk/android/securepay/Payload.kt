/*
 * Holds card data and the merchant and token ids to be encrypted by SecurePaySDK; build serialises
 * every field into one JSON string, along with the creation timestamp and the fixed client version
 * and type, and maskedCardNo gives a display form of the card number.
 */
package com.garrovo.pgw.sdk.android.securepay

import org.json.JSONObject

/**
 * Secure pay payload
 *
 */
class Payload {
  /**
   * Fixed when the object is created, not when build runs.
   */
  private val timestamp = System.currentTimeMillis()
  private val clientVersion = "2.1.0"
  private val clientType = "ANDROID"

  var cardNo = ""
  /**
   * -1 marks an unset month or year and is sent as it is.
   */
  var expiryMonth = -1
  var expiryYear = -1
  var issuedMonth = -1
  var issuedYear = -1
  var securityCode = ""
  var pin = ""

  var merchantId = ""
  var paymentToken = ""

  /**
   * Keeps the first 8 and last 4 characters with one X for each character between them: 16 digits
   * give 8 + XXXX + 4, and 12 or fewer give "".
   */
  fun maskedCardNo(): String {
    return if (cardNo.length > 12) {
      val startWith = cardNo.substring(0, 8)
      val endWith = cardNo.substring(cardNo.length - 4, cardNo.length)
      val sb = StringBuilder()
      sb.append(startWith)
      for (i in 0..cardNo.length - 13) {
        sb.append("X")
      }

      sb.append(endWith)
      sb.toString()
    } else {
      ""
    }
  }

  fun build(): String {
    return JSONObject(mapOf(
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
    )).toString()
  }
}
