package com.garrovo.pgw.sdk.android.proguard

/**
 * Adds headers to every request, at the time the request is built.
 */
fun interface HeaderInterceptor {
    fun intercept(builder: RequestBuilder)

    interface RequestBuilder {
        fun addHeader(name: String, value: String)
    }
}
