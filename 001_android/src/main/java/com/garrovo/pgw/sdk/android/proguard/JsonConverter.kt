/*
 * Turns JSON response bodies into objects and objects into JSON request bodies, leaving the
 * mapping itself to JSONHelper. parse decodes the stream with the charset taken from the body's
 * MIME type, defaulting to UTF-8. It then reads the text fully, closes the stream and loads the
 * target class by name. serialize encodes with UTF-8 and labels the body with that same charset.
 * Failures in either direction surface as ConversionException, and the logging hooks do nothing.
 */
package com.garrovo.pgw.sdk.android.proguard

import com.garrovo.pgw.sdk.android.helper.JSONHelper
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.lang.reflect.Type
import java.nio.charset.Charset

internal class JsonConverter : Converter {
    private val charset = "UTF-8"

    override fun setLogLevel(logLevel: RestAdapter.LogLevel) {
    }

    override fun log(log: RestAdapter.LogEntry) {
    }

    @Throws(ConversionException::class)
    override fun parse(body: ResponseBody?, type: Type?): Any {
        if (type == null) {
            // With no target type the body is neither read nor closed, and a bare placeholder
            // object is returned.
            return Any()
        }

        var cs = charset
        if (body!!.mimeType != null) {
            // extract charset from the content type or use default
            cs = CharsetResolver.resolve(body.mimeType, cs)
        }

        try {
            val reader = InputStreamReader(body.stream, cs)
            try {
                return fromJson(readText(reader), type)
            } finally {
                // Closing the reader also closes body.stream, so the response is released whether
                // or not mapping succeeds. A failure while closing is dropped so it cannot replace
                // the parse result or error.
                try {
                    reader.close()
                } catch (ignored: IOException) {
                }
            }
        } catch (e: Exception) {
            throw ConversionException(e)
        }

    }

    @Throws(ConversionException::class)
    override fun serialize(`object`: Any?): RequestBody {
        try {
            val jsonString = JSONHelper.toJson(`object`)
            // The bytes and the declared charset both come from the charset field, so the
            // Content-Type label always matches the encoding.
            val bytes = jsonString.toByteArray(Charset.forName(charset))
            return JsonRequestBody(charset, bytes)
        } catch (e: Exception) {
            throw ConversionException(e)
        }

    }

    @Throws(IOException::class)
    private fun readText(reader: InputStreamReader): String {
        val buf = CharArray(1024)
        val builder = StringBuilder()
        // Reads in chunks of up to 1024 chars until read returns -1. A read of 0 appends nothing
        // and loops again.
        var count: Int = reader.read(buf, 0, buf.size)
        while (count >= 0) {
            builder.append(buf, 0, count)
            count = reader.read(buf, 0, buf.size)
        }
        return builder.toString()
    }

    private fun fromJson(json: String, type: Type): Any {
        try {
            // For a plain class, Type.toString gives "class " plus the binary name. For example,
            // "class pkg.Payment" becomes "pkg.Payment" for Class.forName.
            var typeStr = type.toString()
            if (typeStr.startsWith("class ")) {
                typeStr = typeStr.substring(6)
            }
            val cls = Class.forName(typeStr)
            // A null result from JSONHelper is replaced by a bare object, so parse never returns
            // null.
            return JSONHelper.fromJson(json, cls) ?: Any()
        } catch (ex: Exception) {
            // A type that Class.forName can't load, or that has no default instance to fall back to
            throw ConversionException(ex)
        }
    }

    private class JsonRequestBody internal constructor(encoding: String, private val jsonBytes: ByteArray) : RequestBody {
        override val contentType = "application/json; charset=$encoding"
        /**
         * The length is exact because the body is fully encoded up front, which lets the executor
         * use fixed-length streaming.
         */
        override val contentLength: Long
            get() = jsonBytes.size.toLong()

        override val fileName: String? = null

        @Throws(IOException::class)
        override fun writeTo(out: OutputStream) {
            out.write(jsonBytes)
        }
    }
}
