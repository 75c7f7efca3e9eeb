package com.garrovo.pgw.sdk.android.model.api

import android.os.Parcelable
import com.garrovo.pgw.sdk.android.core.PGWSDK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
sealed class BaseRequest : Parcelable {
  /**
   * Written as clientID; decoding also accepts clientId.
   */
  @SerialName("clientID")
  @JsonNames("clientID", "clientId")
  var clientId: String? = PGWSDK.getInstance().clientId
    set(value) {
      // A null value falls back to the SDK's configured client id
      field = value ?: PGWSDK.getInstance().clientId
    }

  @SerialName("locale")
  var locale: String? = PGWSDK.getInstance().params.locale
    set(value) {
      // A null value falls back to the SDK's configured locale
      field = value ?: PGWSDK.getInstance().params.locale
    }

  /**
   * Fills either value from the SDK configuration if it is still null once construction finishes.
   */
  init {
    if (clientId == null) clientId = PGWSDK.getInstance().clientId
    if (locale == null) locale = PGWSDK.getInstance().params.locale
  }
}
