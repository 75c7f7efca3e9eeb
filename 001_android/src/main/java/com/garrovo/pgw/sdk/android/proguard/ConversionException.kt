/*
 * Wraps a converter failure, reusing the cause's message as its own.
 */
package com.garrovo.pgw.sdk.android.proguard

class ConversionException(cause: Throwable) : Exception(cause.message, cause)
