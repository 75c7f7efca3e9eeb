/*
 * Robolectric tests of PGWSDK setup, and of calls refused before any request is sent. resetPGWSDK
 * and RecordingCallback are also reused by the other test classes. Each test clears the SDK's
 * static state first, so no test sees another's instance.
 */
package com.garrovo.pgw.sdk.android.core

import android.content.Context
import android.net.ConnectivityManager
import androidx.preference.PreferenceManager
import com.garrovo.pgw.sdk.android.builder.PGWSDKParamsBuilder
import com.garrovo.pgw.sdk.android.callback.APIResponseCallback
import com.garrovo.pgw.sdk.android.enums.APIEnvironment
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionRequest
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Forgets the SDK instance, as in a freshly started app. */
fun resetPGWSDK() {
    // Sets the static fields instance and pendingParams to null by reflection; renaming either
    // field makes this throw NoSuchFieldException.
    listOf("instance", "pendingParams").forEach {
        PGWSDK::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
}

/** Keeps what a call reported. */
class RecordingCallback<T> : APIResponseCallback<T> {
    /**
     * Both fields stay null until the call answers, which GatewayTest's await polls for; only the
     * latest answer is kept.
     */
    var response: T? = null
    var error: Throwable? = null

    override fun onFailure(error: Throwable) {
        this.error = error
    }

    override fun onResponse(response: T) {
        this.response = response
    }
}

@RunWith(RobolectricTestRunner::class)
class PGWSDKTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetPGWSDK()

    @Test
    fun initializeFromBuilderOrJsonSetsTheConfiguration() {
        // The configuration comes back as a JSON string and is read here field by field.
        PGWSDK.initialize(
            PGWSDKParamsBuilder(context, APIEnvironment.Sandbox).setClientId("client-1").setLocale("th").setLog(true).build()
        )
        var configuration = JSONObject(PGWSDK.getInstance().getConfiguration())
        assertEquals("Sandbox", configuration.getString("apiEnvironment"))
        assertEquals("https://sandbox-pgw.gateway.example/payment/4.3", configuration.getString("apiEnvironmentUrl"))
        assertEquals("th", configuration.getString("locale"))
        assertEquals("client-1", configuration.getString("clientId"))
        assertTrue(configuration.getBoolean("log"))

        // A second initialize replaces the first. The parsed JSON uses the key clientID, and log,
        // absent there, reads back false.
        PGWSDK.initialize(
            PGWSDKParamsBuilder.parse(context, """{"apiEnvironment":"ProductionIndonesia","clientID":"client-2","locale":"en"}""")
        )
        configuration = JSONObject(PGWSDK.getInstance().getConfiguration())
        assertEquals("https://pgwid.gateway.example/payment/4.3", configuration.getString("apiEnvironmentUrl"))
        assertEquals("client-2", configuration.getString("clientId"))
        assertEquals(false, configuration.getBoolean("log"))
    }

    @Test
    fun withoutClientIdTheOneStoredInDefaultPreferencesIsUsed() {
        // With no client ID set, initialize stores one under PGW_SDK_CLIENT_ID in default
        // preferences; the test only requires it to be non-empty and reused.
        PGWSDK.initialize(PGWSDKParamsBuilder(context).build())
        val stored = PreferenceManager.getDefaultSharedPreferences(context).getString("PGW_SDK_CLIENT_ID", "")!!
        assertTrue(stored.isNotEmpty())
        assertEquals(stored, PGWSDK.getInstance().clientId)

        // An empty JSON object also falls back to the stored ID rather than creating a new one.
        PGWSDK.initialize(PGWSDKParamsBuilder.parse(context, "{}"))
        assertEquals(stored, PGWSDK.getInstance().clientId)
    }

    @Test
    fun initializeRejectsNullParamsAndNullContext() {
        // Both failures throw IllegalStateException synchronously, with exactly these messages.
        assertEquals(
            "PGWSDKParams cannot be null or empty. Please set the mandatory params.",
            assertThrows(IllegalStateException::class.java) { PGWSDK.initialize(null) }.message
        )
        assertEquals(
            "Context cannot be null or empty. Please set the context.",
            assertThrows(IllegalStateException::class.java) { PGWSDK.initialize(PGWSDKParamsBuilder(null).build()) }.message
        )
    }

    @Test
    fun callsThatCannotBeSentReportWhy() {
        // Before initialize, getInstance still returns an object, and its call reports the
        // null-instance error through the callback instead of throwing.
        val beforeInitialize = RecordingCallback<PaymentOptionResponse?>()
        PGWSDK.getInstance().paymentOption(PaymentOptionRequest("token"), beforeInitialize)
        // Errors are read without idling the looper, so these refusals must reach the callback
        // before paymentOption returns.
        assertEquals("PGWSDK on null instance. Please reinitialize PGWSDK.", beforeInitialize.error?.message)

        PGWSDK.initialize(PGWSDKParamsBuilder(context, APIEnvironment.Sandbox).build())
        val nullRequest = RecordingCallback<PaymentOptionResponse?>()
        PGWSDK.getInstance().paymentOption(null, nullRequest)
        assertEquals("Request object cannot be null. Please set create request object.", nullRequest.error?.message)

        // With no active network, the SDK refuses the call as unable to connect.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = RecordingCallback<PaymentOptionResponse?>()
        PGWSDK.getInstance().paymentOption(PaymentOptionRequest("token"), offline)
        assertEquals("Failed to connect to server.", offline.error?.message)
    }
}
