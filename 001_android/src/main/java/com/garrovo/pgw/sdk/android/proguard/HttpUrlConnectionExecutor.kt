/*
 * Sends an HttpRequest over HttpsURLConnection and wraps the reply as an HttpResponse whose body
 * streams straight from the connection. Each call first resets the process-wide default SSL socket
 * factory, then opens the connection, copies the headers, writes any body, and reads the status,
 * headers and body stream. The body stream is left open for the caller to read and close.
 */
package com.garrovo.pgw.sdk.android.proguard

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

internal class HttpUrlConnectionExecutor : HttpExecutor {
    @Throws(IOException::class)
    override fun execute(request: HttpRequest): HttpResponse {
        try {
            // This is set before openConnection below because an HttpsURLConnection takes the
            // default factory when it is created. If building the factory throws, the platform
            // default factory is installed so the request still goes ahead.
            HttpsURLConnection.setDefaultSSLSocketFactory(TlsSocketFactory(CertificateBundle.openPemStream()))
        } catch (e: Exception) {
            e.printStackTrace()
            HttpsURLConnection.setDefaultSSLSocketFactory(SSLSocketFactory.getDefault() as SSLSocketFactory)
        }

        // The cast means the URL must be https. An http URL fails here with ClassCastException.
        val connection = URL(request.url).openConnection() as HttpsURLConnection
        // Both timeouts are in milliseconds, so connecting and each read may wait up to 60
        // seconds.
        connection.connectTimeout = 60000
        connection.readTimeout = 60000
        connection.requestMethod = request.method
        connection.doInput = true

        for (requestHeader in request.headers) {
            connection.addRequestProperty(requestHeader.name, requestHeader.value)
        }

        if (request.body != null) {
            connection.doOutput = true
            connection.addRequestProperty("Content-Type", request.body.contentType)

            val length = request.body.contentLength
            // A contentLength of -1 means the length is unknown. A known length uses fixed-length
            // streaming with a matching header; otherwise chunked transfer with 4096-byte chunks
            // is used. Either mode must be chosen before outputStream is first requested.
            if (length != -1L) {
                connection.setFixedLengthStreamingMode(length.toInt())
                connection.addRequestProperty("Content-Length", length.toString())
            } else {
                connection.setChunkedStreamingMode(4096)
            }

            request.body.writeTo(connection.outputStream)
        }

        // Reading responseCode completes the exchange and blocks until the status arrives.
        // responseMessage may be null, so reason falls back to an empty string.
        val status = connection.responseCode
        val reason = if (connection.responseMessage == null) "" else connection.responseMessage

        val headers = ArrayList<HttpHeader>()
        // A header sent with several values yields one HttpHeader per value.
        for ((key, values) in connection.headerFields) {
            for (value in values) {
                headers.add(HttpHeader(key, value))
            }
        }

        val mimeType = connection.contentType
        // contentLength is -1 when the server sends no length, and it passes on as -1L.
        val length = connection.contentLength
        // For status 400 and above the body is in errorStream, and reading inputStream would throw
        // IOException. An error without a body has no errorStream and reads as empty.
        val stream: InputStream = if (status >= 400) {
            connection.errorStream ?: ByteArrayInputStream(ByteArray(0))
        } else {
            connection.inputStream
        }

        val body = StreamResponseBody(mimeType, length.toLong(), stream)
        // The URL comes from the connection, which can differ from request.url after a followed
        // redirect.
        return HttpResponse(connection.url.toString(), status, reason, headers, body)
    }

    private class StreamResponseBody internal constructor(
        override val mimeType: String?,
        override val length: Long,
        override val stream: InputStream) : ResponseBody
}
