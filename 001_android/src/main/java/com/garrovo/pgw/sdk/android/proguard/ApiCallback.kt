package com.garrovo.pgw.sdk.android.proguard

/**
 * Receives the outcome of one APIServices call on the main thread.
 */
interface ApiCallback<T> {
    fun onSuccess(httpResponse: HttpResponse, response: T)

    fun onFailure(error: ApiException)
}
