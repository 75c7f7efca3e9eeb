/*
 * Shared code and description fields for parsed API responses.
 */
package com.garrovo.pgw.sdk.android.model.api

import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
sealed class BaseResponse : Parcelable {
  /**
   * Either JSON key decodes here; absent keys leave empty strings.
   */
  @JsonNames("respCode", "responseCode")
  val responseCode: String = ""

  @JsonNames("respDesc", "responseDescription")
  val responseDescription: String = ""
}
