/*
 * Tests the SDK's payment-UI flow. There, proceedTransaction with a PaymentUIBuilder payment opens
 * a FlutterActivity on a cached engine, and the UI reports back over a method channel. fromUi
 * plays the Dart side by sending calls on that channel, and RecordingCallback holds the response
 * the SDK delivers. startPayment has to run before fromUi: setUp removes the cached engine, and
 * fromUi needs one.
 */
package com.garrovo.pgw.sdk.android.proguard

import android.app.Activity
import com.garrovo.pgw.sdk.android.builder.PGWSDKParamsBuilder
import com.garrovo.pgw.sdk.android.builder.PaymentUIBuilder
import com.garrovo.pgw.sdk.android.builder.TransactionResultRequestBuilder
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.core.RecordingCallback
import com.garrovo.pgw.sdk.android.core.resetPGWSDK
import com.garrovo.pgw.sdk.android.enums.APIEnvironment
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentUiControllerTest {
    /**
     * Both names must match the engine id and channel the SDK uses; otherwise the !! in fromUi
     * throws and the channel checks find nothing.
     */
    private val engineId = "com.garrovo.pgw.sdk.android.ui"
    private val channel = "com.garrovo.pgw.sdk.ui/payment"
    private lateinit var activity: Activity
    private val callback = RecordingCallback<TransactionResultResponse?>()
    /**
     * Discards whatever reply the SDK gives to the calls sent by fromUi.
     */
    private val ignored = object : MethodChannel.Result {
        override fun success(result: Any?) {}
        override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
        override fun notImplemented() {}
    }

    @Before
    fun setUp() {
        resetPGWSDK()
        FlutterEngineCache.getInstance().remove(engineId)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PGWSDK.initialize(PGWSDKParamsBuilder(activity, APIEnvironment.Sandbox).build())
    }

    private fun startPayment(token: String = "token-ui", activity: Activity? = this.activity) =
        PGWSDK.getInstance().proceedTransaction(
            TransactionResultRequestBuilder(token).with(PaymentUIBuilder(activity).build()).build(), callback
        )

    /** Plays the payment UI's part: a call from Dart on the payment channel. */
    private fun fromUi(method: String, arguments: Any? = null) =
        FlutterEngineCache.getInstance().get(engineId)!!.dartExecutor.send(channel, method, arguments, ignored)

    @Test
    fun paymentUiOpensOnTheCachedEngineAndIsGivenTheToken() {
        startPayment()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FlutterActivity::class.java.name, intent.component?.className)
        assertEquals(engineId, intent.getStringExtra(FlutterActivity.EXTRA_CACHED_ENGINE_ID))

        fromUi("paymentInitial")
        // On paymentInitial, the SDK answers by invoking paymentToken with the payment token on
        // the same channel, and no result reaches the callback yet.
        val invoked = FlutterEngineCache.getInstance().get(engineId)!!.dartExecutor.invoked(channel).single()
        assertEquals("paymentToken", invoked.method)
        assertEquals("token-ui", invoked.arguments)
        assertNull(callback.response)
    }

    @Test
    fun cancelAndResultsGiveTheirCodes() {
        startPayment()
        fromUi("paymentCancel")
        assertEquals("0001", callback.response?.responseCode)
        assertEquals("token-ui", callback.response?.paymentToken)

        // The same payment keeps answering after a cancel. An empty result string gives 0000,
        // replacing the response read above.
        fromUi("paymentResult", "")
        assertEquals("0000", callback.response?.responseCode)

        // A result with a responseCode and a description gives 0002, with the description wrapped:
        // "Card declined" becomes "The transaction failed, error: Card declined.".
        fromUi("paymentResult", """{"responseCode":"9993","responseDescription":"Card declined"}""")
        assertEquals("0002", callback.response?.responseCode)
        assertEquals("The transaction failed, error: Card declined.", callback.response?.responseDescription)
    }

    @Test
    fun lostChannelRestartsThePaymentUntilTheRetriesAreSpent() {
        startPayment()
        // A result whose description carries this channel-error text counts as a lost channel, not
        // a failure. No response is delivered, and a new engine replaces the cached one.
        val channelError = """{"responseCode":"9993","responseDescription":"PlatformException(channel-error, Unable to establish connection on channel: payment)"}"""
        repeat(3) {
            val engine = FlutterEngineCache.getInstance().get(engineId)
            fromUi("paymentResult", channelError)
            assertNull(callback.response)
            assertNotSame(engine, FlutterEngineCache.getInstance().get(engineId))
        }
        // The start from startPayment plus three restarts make four started activities.
        // generateSequence drains them until nextStartedActivity returns null.
        assertEquals(4, generateSequence { shadowOf(activity).nextStartedActivity }.count())
        // A fourth lost channel, after three restarts, gives 0003 instead of another restart.
        fromUi("paymentResult", channelError)
        assertEquals("0003", callback.response?.responseCode)
    }

    @Test
    fun requestWithoutActivityOrTokenIsRefused() {
        // Both missing values are named in one description, activity first, under code 0099.
        startPayment(token = "", activity = null)
        assertEquals("0099", callback.response?.responseCode)
        assertEquals(
            "Validation failed due to invalid value for activity, paymentToken, these value are required for the payment.",
            callback.response?.responseDescription
        )
    }
}
