/*
 * Method, URL, headers and optional body of one outgoing request.
 */
package com.garrovo.pgw.sdk.android.proguard

class HttpRequest(val method: String, val url: String, val headers: List<HttpHeader>, val body: RequestBody?)
