package com.garrovo.pgw.sdk.android.proguard

/**
 * A failed call: the connection, an HTTP error status or an unreadable response, with its cause.
 */
class ApiException(message: String?, cause: Throwable? = null) : Exception(message, cause)
