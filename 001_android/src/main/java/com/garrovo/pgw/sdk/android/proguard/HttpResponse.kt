/*
 * Status, reason, headers and optional body the executor got back.
 */
package com.garrovo.pgw.sdk.android.proguard

class HttpResponse(val url: String, val status: Int, val reason: String, val headers: List<HttpHeader>, val body: ResponseBody?)
