/*
 * Watches page loads inside a WebView and reports each start, redirect and finish to an optional
 * listener. It also checks every page start against two URL patterns that mark the end of the
 * payment flow. When one matches and a status callback is present, it extracts the payment token
 * (empty if none) and hands it to onInquiry. Navigation requests that carry a URL are loaded in
 * the same WebView rather than left to the default handling.
 */
package com.garrovo.pgw.sdk.android.core.authenticate

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garrovo.pgw.sdk.android.callback.PGWWebViewClientCallback
import com.garrovo.pgw.sdk.android.callback.PGWWebViewTransactionStatusCallback
import java.util.regex.Pattern

class PGWWebViewClient(
    private val transactionStatusCallback: PGWWebViewTransactionStatusCallback?,
    private val webViewClientCallback: PGWWebViewClientCallback?
) : WebViewClient() {
    private val paymentInfoUrlPattern = "(?i)^https://([a-zA-Z0-9\\-]+).gateway.example/payment/(.*)/#/info/(.*)"
    private val customSchemeUrlPattern = "(?i)^pgw(.*)://gateway"

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        webViewClientCallback?.onPageStarted(url)

        val isPaymentInfoUrl = Pattern.compile(paymentInfoUrlPattern, Pattern.CASE_INSENSITIVE).matcher(url).matches()
        val isCustomSchemeUrl = Pattern.compile(customSchemeUrlPattern, Pattern.CASE_INSENSITIVE).matcher(url).matches()

        // Without a status callback, matching URLs are only reported to the listener as page
        // starts.
        if ((isPaymentInfoUrl || isCustomSchemeUrl) && transactionStatusCallback != null) {
            var paymentToken = ""
            if (isPaymentInfoUrl) {
                try {
                    val patternObj = Pattern.compile(paymentInfoUrlPattern, Pattern.CASE_INSENSITIVE)
                    val matcherObj = patternObj.matcher(url)
                    // The third group holds the token; the last match wins
                    while (matcherObj.find()) {
                        // With the ^ anchor, find() succeeds at most once, so the loop runs zero
                        // or one times.
                        paymentToken = matcherObj.group(3) ?: ""
                    }
                } catch (e: Exception) {
                    // A failed extraction leaves the token empty, and onInquiry still fires.
                    paymentToken = ""
                }
            }

            // Custom-scheme URLs always arrive here with an empty token.
            transactionStatusCallback.onInquiry(paymentToken)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        webViewClientCallback?.shouldOverrideUrlLoading(url)

        // Returning true stops the default navigation, so this explicit load is what actually
        // opens the page.
        view.loadUrl(url)
        return true
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // A null or empty request URL is never loaded: the listener gets an empty string and true
        // is still returned, which drops the navigation.
        if (request.url != null && request.url.toString().isNotEmpty()) {
            webViewClientCallback?.shouldOverrideUrlLoading(request.url.toString())

            view.loadUrl(request.url.toString())
            return true
        }

        webViewClientCallback?.shouldOverrideUrlLoading("")

        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        // The listener is notified only after the base class has handled the finish.
        super.onPageFinished(view, url)
        webViewClientCallback?.onPageFinished(url)
    }
}
