package com.garrovo.pgw.sdk.android.core.api.retrofit.http

/**
 * Sends the parameter, serialized by the converter, as the request body.
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Body
