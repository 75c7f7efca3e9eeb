/*
 * Builder gathers the base URL, log level and interceptors, and build freezes them together with
 * an HttpUrlConnectionExecutor and a JsonConverter. Each proxied call reads its method's
 * annotations and runs the interceptors on the caller's thread. It then serializes, sends, logs,
 * checks and parses on a pool thread, and posts exactly one outcome to the main looper. The pool
 * and the main Handler live in the companion, so every adapter shares them.
 */
package com.garrovo.pgw.sdk.android.proguard

import android.os.Handler
import android.os.Looper
import com.garrovo.pgw.sdk.android.core.Constants
import com.garrovo.pgw.sdk.android.core.api.APIServices
import com.garrovo.pgw.sdk.android.core.api.retrofit.http.Body
import com.garrovo.pgw.sdk.android.core.api.retrofit.http.Header
import com.garrovo.pgw.sdk.android.core.api.retrofit.http.POST
import com.garrovo.pgw.sdk.android.helper.LogHelper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.util.concurrent.Executors

/**
 * The SDK's small REST adapter. createService returns an APIServices whose every method sends its
 * @Body as JSON by POST to the base URL plus its @POST path, with its @Header and the interceptors'
 * headers, off the main thread, and hands the parsed response, or an ApiException with the cause,
 * to its ApiCallback on the main thread. With LogLevel.FULL each exchange is logged through
 * LogHelper.
 */
class RestAdapter private constructor(
    private val baseUrl: String,
    private val logLevel: LogLevel,
    private val interceptors: List<HeaderInterceptor>,
    private val executor: HttpExecutor,
    private val converter: Converter
) {
    enum class LogLevel { NONE, FULL }

    class LogEntry(val message: String)

    class Builder {
        private var baseUrl = ""
        private var logLevel = LogLevel.NONE
        private val interceptors = ArrayList<HeaderInterceptor>()

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun enableLog(logLevel: LogLevel) = apply { this.logLevel = logLevel }

        /**
         * Interceptors run in the order they were added, once per call; adding one twice makes it
         * run twice.
         */
        fun addHeader(interceptor: HeaderInterceptor) = apply { interceptors.add(interceptor) }

        /**
         * toList takes a snapshot of the interceptors, so later addHeader calls don't reach
         * adapters already built; the converter gets the same log level.
         */
        fun build(): RestAdapter = RestAdapter(
            baseUrl, logLevel, interceptors.toList(), HttpUrlConnectionExecutor(),
            JsonConverter().apply { setLogLevel(logLevel) }
        )
    }

    /**
     * The proxy is typed Any and must be cast to APIServices; call returns nothing, so results
     * arrive only through the callback.
     */
    fun createService(): Any =
        Proxy.newProxyInstance(APIServices::class.java.classLoader, arrayOf(APIServices::class.java)) { _, method, args ->
            if (method.declaringClass == Any::class.java) {
                // Methods of Any, such as toString, run on the adapter itself; the proxy passes
                // null args for parameterless methods.
                method.invoke(this, *(args ?: emptyArray()))
            } else {
                call(method, args ?: emptyArray())
            }
        }

    @Suppress("UNCHECKED_CAST")
    private fun call(method: Method, args: Array<Any?>) {
        // A missing @POST throws here on the caller's thread, so the error reaches the caller
        // rather than the callback.
        val path = method.getAnnotation(POST::class.java)?.value
            ?: throw IllegalArgumentException("${method.name} has no @POST path")
        val headers = ArrayList<HttpHeader>()
        val builder = object : HeaderInterceptor.RequestBuilder {
            override fun addHeader(name: String, value: String) {
                headers.add(HttpHeader(name, value))
            }
        }
        // Interceptor headers are added before @Header parameters, and a duplicate name is kept
        // rather than replaced.
        interceptors.forEach { it.intercept(builder) }

        var body: Any? = null
        var callback: ApiCallback<Any>? = null
        // A parameter with @Header becomes a header even if it also has @Body. An unannotated
        // ApiCallback becomes the callback, and a later one replaces an earlier one. Any other
        // parameter is ignored.
        method.parameterAnnotations.forEachIndexed { index, annotations ->
            val header = annotations.filterIsInstance<Header>().firstOrNull()
            when {
                header != null -> headers.add(HttpHeader(header.value, args[index]?.toString()))
                annotations.any { it is Body } -> body = args[index]
                args[index] is ApiCallback<*> -> callback = args[index] as ApiCallback<Any>
            }
        }
        // The last parameter must be generic: ApiCallback<PaymentOptionResponse> gives
        // PaymentOptionResponse. The isInstance check below also needs that argument to be a plain
        // class.
        val responseType = (method.genericParameterTypes.last() as ParameterizedType).actualTypeArguments[0]

        background.execute {
            // Building the outcome inside try turns any failure of serialize, execute or parse
            // into onFailure; a null callback drops the outcome.
            val outcome: () -> Unit = try {
                val request = HttpRequest("POST", baseUrl + path, headers, converter.serialize(body))
                // execute runs before log, so it is log's copy of the body that gets parsed.
                val response = log(request, executor.execute(request))
                // Statuses outside 2xx fail before parsing. A 500 with reason Internal Server
                // Error gives "HTTP 500 Internal Server Error", and an empty reason trims to "HTTP
                // 500".
                if (response.status !in 200..299) {
                    throw ApiException("HTTP ${response.status} ${response.reason}".trim())
                }
                val parsed = converter.parse(response.body, responseType)
                if (!(responseType as Class<*>).isInstance(parsed)) {
                    throw ApiException(Constants.MESSAGE_ERROR_PARSE_RESPONSE_FAILED)
                }
                { callback?.onSuccess(response, parsed) }
            } catch (e: ApiException) {
                { callback?.onFailure(e) }
            } catch (e: Exception) {
                { callback?.onFailure(ApiException(e.message, e)) }
            }
            mainThread.post(outcome)
        }
    }

    /**
     * Logs the request and the response with their bodies; the response body is read here and
     * handed on as a copy.
     */
    private fun log(request: HttpRequest, response: HttpResponse): HttpResponse {
        if (logLevel != LogLevel.FULL) {
            return response
        }
        // The request body is written again here after the executor has sent it, so its writeTo
        // must be repeatable. It is decoded as UTF-8 whatever its content type.
        val requestBody = ByteArrayOutputStream().also { request.body?.writeTo(it) }.toString("UTF-8")
        LogHelper.d(TAG, "--> ${request.method} ${request.url}\n" +
            request.headers.joinToString("") { "${it.name}: ${it.value}\n" } + requestBody)
        // The whole response is read into memory and its stream closed; the copy below replays the
        // same bytes to the converter.
        val bytes = response.body?.stream?.use { it.readBytes() } ?: ByteArray(0)
        LogHelper.d(TAG, "<-- ${response.status} ${response.reason} ${response.url}\n" + String(bytes, Charsets.UTF_8))
        val body = response.body?.let {
            object : ResponseBody {
                override val mimeType = it.mimeType
                override val length = bytes.size.toLong()
                override val stream = ByteArrayInputStream(bytes)
            }
        }
        return HttpResponse(response.url, response.status, response.reason, response.headers, body)
    }

    private companion object {
        const val TAG = "PGWSDK HTTP"
        /**
         * The cached pool creates threads as needed and reuses idle ones; daemon threads don't
         * keep the process alive.
         */
        val background = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "PGWSDK-http").apply { isDaemon = true }
        }
        /**
         * lazy defers looking up the main Looper until the first outcome is posted.
         */
        val mainThread by lazy { Handler(Looper.getMainLooper()) }
    }
}
