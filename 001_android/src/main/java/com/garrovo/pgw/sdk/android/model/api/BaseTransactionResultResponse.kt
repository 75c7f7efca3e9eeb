/*
 * Adds transaction result fields to the shared response; absent keys fall back to empty strings or
 * zero.
 */
package com.garrovo.pgw.sdk.android.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class BaseTransactionResultResponse : BaseResponse() {
  @SerialName("channelCode")
  val channelCode: String = ""

  @SerialName("invoiceNo")
  val invoiceNo: String = ""

  @SerialName("type")
  val type: String = ""

  @SerialName("data")
  val data: String = ""

  @SerialName("fallbackData")
  val fallbackData: String = ""

  @SerialName("expiryTimer")
  var expiryTimer: Int = 0
    /**
     * Private setter keeps it read-only to callers.
     */
    private set

  @SerialName("expiryDescription")
  val expiryDescription: String = ""
}
