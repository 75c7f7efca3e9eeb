package com.garrovo.pgw.sdk.android.callback

/**
 * The interface that implemented SDK PGW WebView callbacks.
 */
interface PGWWebViewClientCallback {
    /**
     * The listener for shouldOverrideUrlLoading from WebView.
     *
     * @param url Redirect URL
     */
    fun shouldOverrideUrlLoading(url: String)

    /**
     * The listener for onPageStarted callback from WebView.
     *
     * @param url Redirect URL
     */
    fun onPageStarted(url: String)

    /**
     * The listener for onPageFinished callback from WebView.
     *
     * @param url Redirect URL
     */
    fun onPageFinished(url: String)
}
