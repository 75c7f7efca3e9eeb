package com.garrovo.pgw.sdk.android.proguard

import java.io.IOException

/**
 * Sends one request and returns the server's response, whatever its status.
 */
interface HttpExecutor {
    @Throws(IOException::class)
    fun execute(request: HttpRequest): HttpResponse
}
