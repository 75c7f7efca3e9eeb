/*
 * Holds one loyalty reward entry, decoded by kotlinx.serialization under the given JSON keys and
 * passed between Android components as a Parcelable; entries sort by sequenceNo.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class LoyaltyPointReward : Parcelable, Comparable<LoyaltyPointReward> {

  @SerialName("sequenceNo")
  var sequenceNo = 0
    private set

  // A null id is stored as an empty string.
  @SerialName("id")
  var id: String? = ""
    set(s) {
      field = s ?: ""
    }

  @SerialName("name")
  val name = ""

  @SerialName("label")
  val label = ""

  @SerialName("type")
  val type = ""

  @SerialName("point")
  var point = 0.0
    private set

  @SerialName("amount")
  var amount = 0.0
    private set

  @SerialName("currencyCode")
  val currencyCode = ""

  /**
   * Of the numeric fields, only quantity has a public setter, so callers can change it after
   * decoding.
   */
  @SerialName("quantity")
  var quantity = 0.0

  @SerialName("price")
  var price = 0.0
    private set

  @SerialName("totalPoints")
  var totalPoints = 0.0
    private set

  @SerialName("totalAmount")
  var totalAmount = 0.0
    private set

  @SerialName("totalPrice")
  var totalPrice = 0.0
    private set

  // A deserialized null id falls back to an empty string.
  init {
    if (id == null) {
      id = ""
    }
  }

  /**
   * A lower sequenceNo sorts first; for example, 3 compared with 5 gives -2.
   */
  override operator fun compareTo(other: LoyaltyPointReward): Int =
      this.sequenceNo - other.sequenceNo
}
