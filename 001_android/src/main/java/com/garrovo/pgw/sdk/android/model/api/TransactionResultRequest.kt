/*
 * Models a transaction-result request holding a payment token, optional payment details and a UI
 * part excluded from serialization. The token is kept non-null and copied into the payment data
 * whenever payment is assigned, so a token set later is not passed on by that setter. The
 * companion parse builds an instance from JSON, re-syncs the token, then overwrites card fields
 * from the raw payment.data object.
 */
package com.garrovo.pgw.sdk.android.model.api

import com.garrovo.pgw.sdk.android.helper.JSONHelper
import com.garrovo.pgw.sdk.android.helper.UtilHelper
import com.garrovo.pgw.sdk.android.model.PaymentRequest
import com.garrovo.pgw.sdk.android.model.PaymentUIRequest

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

import org.json.JSONObject

@Serializable
@Parcelize
class TransactionResultRequest private constructor() : BaseRequest() {
  @SerialName("paymentToken")
  var paymentToken: String? = ""
    /**
     * Null assignments are stored as an empty string.
     */
    internal set(value) {
      field = value ?: ""
    }

  @SerialName("payment")
  var payment: PaymentRequest? = null
    set(value) {
      field = value
      // Overwrites any token already held in the payment data.
      value?.let { it.data?.paymentToken = paymentToken }
    }

  @Transient var paymentUI: PaymentUIRequest? = null

  // Recomputed from the payment code and token each time it is read
  @SerialName("responseReturnUrl")
  private var paymentResponseReturnUrl: String? = null
    get() {
      field = payment?.code?.let {
        UtilHelper.buildPaymentRedirectUrl(it, paymentToken ?: "")
      }
      return field
    }

  init {
    if (paymentToken == null) {
      paymentToken = ""
    }
  }

  constructor(paymentToken: String?) : this() {
    paymentToken?.let {
      this.paymentToken = paymentToken
    }
  }

  companion object {
    @JvmStatic
    fun parse(json: String? = "{}"): TransactionResultRequest {
      // Null or empty input is treated as "{}", giving an instance with an empty token and no
      // payment.
      val jsonString = json?.let { if (it.isEmpty()) "{}" else it } ?: "{}"
      val result = JSONHelper.fromJson(jsonString, TransactionResultRequest::class.java)
      result.payment?.data?.paymentToken = result.paymentToken

      // Missing keys fall back to "" or 0; any parse error is swallowed, leaving the deserialized
      // values.
      try {
        val dataObj = JSONObject(jsonString).optJSONObject("payment")?.optJSONObject("data")
        dataObj?.let {
          result.payment?.data?.cardNo = JSONHelper.optString(it, "cardNo", "")
          result.payment?.data?.expiryMonth = it.optInt("expiryMonth", 0)
          result.payment?.data?.expiryYear = it.optInt("expiryYear", 0)
          result.payment?.data?.issuedMonth = it.optInt("issuedMonth", 0)
          result.payment?.data?.issuedYear = it.optInt("issuedYear", 0)
          result.payment?.data?.securityCode = JSONHelper.optString(it, "securityCode", "")
          result.payment?.data?.pin = JSONHelper.optString(it, "pin", "")
        }
      } catch (_: Exception) {}

      return result
    }
  }
}
