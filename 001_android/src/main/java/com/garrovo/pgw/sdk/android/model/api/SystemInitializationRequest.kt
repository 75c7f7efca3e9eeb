/*
 * Request model with no fields of its own beyond BaseRequest. It is built from JSON text through
 * JSONHelper, and is both serializable with kotlinx.serialization and Parcelable.
 */
package com.garrovo.pgw.sdk.android.model.api

import android.annotation.SuppressLint
import com.garrovo.pgw.sdk.android.helper.JSONHelper
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("ParcelCreator")
@Parcelize
class SystemInitializationRequest : BaseRequest() {

    companion object {

        @JvmStatic
        fun parse(json: String? = "{}"): SystemInitializationRequest {
            // Null or empty input is replaced with "{}", so JSONHelper always receives JSON object
            // text; for example, parse(null) from Java parses "{}".
            return JSONHelper.fromJson(
                if (json == null || json.isEmpty()) "{}" else json,
                SystemInitializationRequest::class.java
            )
        }
    }

}
