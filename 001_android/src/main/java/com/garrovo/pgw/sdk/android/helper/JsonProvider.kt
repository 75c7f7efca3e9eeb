package com.garrovo.pgw.sdk.android.helper

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

// Creates the shared Json instance used by JSONHelper
@OptIn(ExperimentalSerializationApi::class)
internal object JsonProvider : () -> Json {
    /**
     * Runs once through lazy in JSONHelper; each direct call builds a new Json.
     */
    override fun invoke(): Json = Json(builderAction = JsonConfigurator)
}
