package com.garrovo.pgw.sdk.android.core.api.retrofit.http

/**
 * Sends the request by POST to the base URL followed by [value].
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class POST(val value: String)
