/*
 * Calls PGWWebViewClient's WebViewClient methods directly on a Robolectric WebView and records
 * what it forwards. Page events go to PGWWebViewClientCallback in order, and some URLs also
 * trigger a transaction status inquiry.
 */
package com.garrovo.pgw.sdk.android.core.authenticate

import android.webkit.WebView
import com.garrovo.pgw.sdk.android.builder.PGWSDKParamsBuilder
import com.garrovo.pgw.sdk.android.callback.PGWWebViewClientCallback
import com.garrovo.pgw.sdk.android.callback.PGWWebViewTransactionStatusCallback
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.enums.APIEnvironment
import com.garrovo.pgw.sdk.android.helper.UtilHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PGWWebViewClientTest {
    /**
     * Both lists keep arrival order, which the assertions compare exactly.
     */
    private val events = ArrayList<String>()
    private val inquiries = ArrayList<String>()
    private val client = PGWWebViewClient(
        object : PGWWebViewTransactionStatusCallback {
            override fun onInquiry(paymentToken: String) {
                inquiries.add(paymentToken)
            }
        },
        object : PGWWebViewClientCallback {
            override fun shouldOverrideUrlLoading(url: String) {
                events.add("override $url")
            }

            override fun onPageStarted(url: String) {
                events.add("started $url")
            }

            override fun onPageFinished(url: String) {
                events.add("finished $url")
            }
        }
    )

    @Test
    fun paymentInfoUrlAndAppSchemeAskForTheTransactionStatus() {
        val context = RuntimeEnvironment.getApplication()
        PGWSDK.initialize(PGWSDKParamsBuilder(context, APIEnvironment.Sandbox).build())
        val webView = WebView(context)

        client.onPageStarted(webView, APIEnvironment.Sandbox.paymentResponseReturnUrl("token-1"), null)
        client.onPageStarted(webView, UtilHelper.appScheme(), null)
        client.onPageStarted(webView, "https://bank.example/3ds", null)
        // The sandbox payment return URL reports its token, the app scheme an empty token, and an
        // unrelated page none.
        assertEquals(listOf("token-1", ""), inquiries)

        client.shouldOverrideUrlLoading(webView, "https://bank.example/otp")
        client.onPageFinished(webView, "https://bank.example/otp")
        // After override and finish, the WebView's last loaded URL is the overridden one, so the
        // client loads it in the same WebView.
        assertEquals("https://bank.example/otp", shadowOf(webView).lastLoadedUrl)
        // Every URL reaches the callback, including those that triggered an inquiry; the expected
        // app scheme is pgw, then the package name, then ://gateway.
        assertEquals(
            listOf(
                "started https://sandbox-pgw-ui.gateway.example/payment/4.1/#/info/token-1",
                "started pgworg.robolectric.default://gateway",
                "started https://bank.example/3ds",
                "override https://bank.example/otp",
                "finished https://bank.example/otp"
            ),
            events
        )
    }
}
