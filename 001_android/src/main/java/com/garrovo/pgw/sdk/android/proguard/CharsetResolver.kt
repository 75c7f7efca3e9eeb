package com.garrovo.pgw.sdk.android.proguard

/**
 * Reads the charset parameter of a content type such as "application/json; charset=UTF-8".
 */
object CharsetResolver {
    fun resolve(mimeType: String?, defaultCharset: String): String {
        for (parameter in mimeType.orEmpty().split(";").drop(1)) {
            val (name, value) = parameter.split("=", limit = 2).let { it[0].trim() to it.getOrNull(1) }
            if (name.equals("charset", ignoreCase = true) && !value.isNullOrBlank()) {
                return value.trim().removeSurrounding("\"")
            }
        }
        return defaultCharset
    }
}
