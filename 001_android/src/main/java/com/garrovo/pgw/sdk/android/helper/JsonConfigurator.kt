/*
 * Lets decoding tolerate unknown keys, unquoted strings and invalid values, while encoding writes
 * default values in indented form.
 */
package com.garrovo.pgw.sdk.android.helper

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder

// Configures the lenient Json settings used by JSONHelper
@OptIn(ExperimentalSerializationApi::class)
internal object JsonConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
        builder.prettyPrint = true
        // Null or unknown enum values for non-null properties become the property's default.
        builder.coerceInputValues = true
        builder.isLenient = true
    }
}
