/*
 * Converts objects to and from JSON text through one lazily built kotlinx Json instance, never
 * letting an exception escape: encoding failures yield "{}" and decoding failures yield a default
 * instance.
 */
package com.garrovo.pgw.sdk.android.helper

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.json.JSONObject

abstract class JSONHelper {
    companion object {
        private val jsonLazy = lazy(JsonProvider)
        private val json by jsonLazy

        @JvmStatic
        fun toJson(obj: Any?): String{
            if (obj == null) {
                return "{}"
            }
            return try {
                // The serializer is looked up from the runtime class, so a class without a
                // serializer ends in the catch and returns "{}".
                json.encodeToString(serializer(obj.javaClass), obj)
            }catch (e: Exception){
                "{}"
            }
        }
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> fromJson(value: String?, clazz: Class<T>): T {
            return try {
                // Null or empty input is decoded as "{}".
                json.decodeFromString(serializer(clazz) as KSerializer<T>, if (value == null || value.isEmpty()) "{}" else value)
            }catch (e: Exception){
                // Falls back to a default instance when decoding fails; the request classes keep
                // their no-argument constructor private
                clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            }
        }
        fun optString(jsonObject: JSONObject, key: String, fallback: String): String {
            var value = fallback
            // isNull is true for both a missing key and a JSON null, so either case returns the
            // fallback rather than the text "null".
            if (!jsonObject.isNull(key)) {
                value = jsonObject.optString(key, fallback)
            }
            return value
        }
    }
}
