package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable

/**
 * Subclasses inherit the "active" and "terms" JSON keys.
 */
@kotlinx.serialization.Serializable
sealed class BaseExchangeRate : Parcelable {
  /** Specifies whether the service is active. */
  @kotlinx.serialization.SerialName("active")
  var active: Boolean = false
    /**
     * Stays false when "active" is missing from the JSON.
     */
    private set

  /** Specifies the terms of the exchange rate service. */
  @kotlinx.serialization.SerialName("terms")
  val terms: String = ""
}
