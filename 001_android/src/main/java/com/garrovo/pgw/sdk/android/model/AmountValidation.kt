/*
 * Holds a minimum and maximum amount read from the JSON keys "min" and "max", each 0.0 when the
 * key is absent.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Amount validation. */
@kotlinx.serialization.Serializable
@Parcelize
class AmountValidation : Parcelable {
  /** The minimum amount. */
  @kotlinx.serialization.SerialName("min")
  var min: Double = 0.0
    /**
     * Callers outside the class can read this but cannot assign it.
     */
    private set

  /** The maximum amount. */
  @kotlinx.serialization.SerialName("max")
  var max: Double = 0.0
    private set
}
