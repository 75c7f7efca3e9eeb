package com.garrovo.pgw.sdk.android.callback

/**
 * API callback interface for PGW SDK Service.
 *
 * @param T Type of response
 */
interface APIResponseCallback<in T> {
    /**
     * API fail callback.
     * Called when api request failed.
     *
     * @param error failure cause
     */
    fun onFailure(error: Throwable)

    /**
     * API success callback.
     * Called when api request successful.
     *
     * @param response response object
     */
    fun onResponse(response: T)
}
