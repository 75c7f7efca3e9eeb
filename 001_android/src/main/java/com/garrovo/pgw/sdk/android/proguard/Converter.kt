package com.garrovo.pgw.sdk.android.proguard

import java.lang.reflect.Type

/**
 * Turns request objects into bodies and response bodies into objects of the expected type.
 */
interface Converter {
    fun setLogLevel(logLevel: RestAdapter.LogLevel)

    fun log(log: RestAdapter.LogEntry)

    @Throws(ConversionException::class)
    fun parse(body: ResponseBody?, type: Type?): Any

    @Throws(ConversionException::class)
    fun serialize(`object`: Any?): RequestBody
}
