/*
 * End-to-end tests that send each public PGWSDK call through the real HTTP path to a local
 * GatewayServer stub. Each test then checks both the parsed answer and what the stub recorded. One
 * stub serves the whole class, and setUp gives every test a Wi-Fi network and a fresh sandbox SDK
 * with client-1 and locale th. Callbacks are posted to the main looper, so every test waits
 * through await, and each test uses its own tokens.
 */
package com.garrovo.pgw.sdk.android.core.api
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.garrovo.pgw.sdk.android.builder.CardPaymentBuilder
import com.garrovo.pgw.sdk.android.builder.DigitalPaymentBuilder
import com.garrovo.pgw.sdk.android.builder.PGWSDKParamsBuilder
import com.garrovo.pgw.sdk.android.builder.TransactionResultRequestBuilder
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.core.RecordingCallback
import com.garrovo.pgw.sdk.android.core.resetPGWSDK
import com.garrovo.pgw.sdk.android.enums.APIEnvironment
import com.garrovo.pgw.sdk.android.enums.PaymentNotificationPlatformCode
import com.garrovo.pgw.sdk.android.model.PaymentCode
import com.garrovo.pgw.sdk.android.model.api.CancelTransactionRequest
import com.garrovo.pgw.sdk.android.model.api.CancelTransactionResponse
import com.garrovo.pgw.sdk.android.model.api.CustomerTokenInfoRequest
import com.garrovo.pgw.sdk.android.model.api.CustomerTokenInfoResponse
import com.garrovo.pgw.sdk.android.model.api.ExchangeRateRequest
import com.garrovo.pgw.sdk.android.model.api.ExchangeRateResponse
import com.garrovo.pgw.sdk.android.model.api.LoyaltyPointInfoRequest
import com.garrovo.pgw.sdk.android.model.api.LoyaltyPointInfoResponse
import com.garrovo.pgw.sdk.android.model.api.PaymentNotificationRequest
import com.garrovo.pgw.sdk.android.model.api.PaymentNotificationResponse
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionDetailRequest
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionDetailResponse
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionRequest
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionResponse
import com.garrovo.pgw.sdk.android.model.api.SystemInitializationRequest
import com.garrovo.pgw.sdk.android.model.api.SystemInitializationResponse
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusRequest
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse
import com.garrovo.pgw.sdk.android.model.api.UserPreferenceRequest
import com.garrovo.pgw.sdk.android.model.api.UserPreferenceResponse
import com.garrovo.pgw.sdk.android.proguard.ConversionException
import com.garrovo.pgw.sdk.android.proguard.JsonConverter
import com.garrovo.pgw.sdk.android.proguard.ResponseBody
import com.garrovo.pgw.sdk.stubs.GatewayServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Waits for the call's answer, running the main looper where the SDK delivers it. */
fun <T> RecordingCallback<T>.await(): RecordingCallback<T> {
    // Gives up after 30 seconds. On timeout both fields stay null, so the test fails on its
    // assertions instead of hanging.
    val deadline = System.currentTimeMillis() + 30_000
    while (response == null && error == null && System.currentTimeMillis() < deadline) {
        // RestAdapter posts callbacks to the main Handler, and under Robolectric they run only
        // when the looper is idled here; the sleep gives the pool thread time to work. A success
        // with a null response keeps looping until the deadline.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return this
}

@RunWith(RobolectricTestRunner::class)
class GatewayTest {
    companion object {
        /**
         * Set once in startGateway and shared by every test in the class.
         */
        lateinit var gateway: GatewayServer

        @JvmStatic
        @BeforeClass
        fun startGateway() {
            gateway = GatewayServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopGateway() = gateway.close()
    }

    /**
     * A getter, so each use reads the instance that setUp has just created.
     */
    private val sdk get() = PGWSDK.getInstance()

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // The active network gets a Wi-Fi transport, so calls are sent instead of failing as
        // offline, as they do in PGWSDKTest.
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // The reset comes after the network setup and before initialize, so each test starts from
        // a fresh instance.
        resetPGWSDK()
        PGWSDK.initialize(PGWSDKParamsBuilder(context, APIEnvironment.Sandbox).setClientId("client-1").setLocale("th").build())
    }

    /**
     * Parses the body of the latest request the stub received on endpoint; last throws if there
     * was none.
     */
    private fun lastBody(endpoint: String) = JSONObject(gateway.received(endpoint).last().body)

    /**
     * The default request is a digital payment with a mobile number; when a request is passed in,
     * token is not used.
     */
    private fun pay(token: String, request: TransactionResultRequest = TransactionResultRequestBuilder(token)
        .with(DigitalPaymentBuilder(PaymentCode("TRUEMONEY")).setMobileNo("0812345678").build()).build()) =
        RecordingCallback<TransactionResultResponse?>().also { sdk.proceedTransaction(request, it) }.await()

    @Test
    fun paymentOptionListsCategoriesForTheToken() {
        val callback = RecordingCallback<PaymentOptionResponse?>()
        sdk.paymentOption(PaymentOptionRequest("token-option"), callback)
        callback.await()
        assertEquals("0000", callback.response?.responseCode)
        assertEquals("token-option", callback.response?.paymentToken)
        assertEquals(listOf("GCARD", "QR"), callback.response?.channels?.map { it.code })
        val received = gateway.received("PaymentOption").last()
        // A plain token is sent with API type CORE. The client ID header carries the app's package
        // name, org.robolectric.default under Robolectric, while the body's clientID is the
        // configured client-1.
        assertEquals("CORE", received.headers.getFirst("X-PGW-API-Type"))
        assertEquals("org.robolectric.default", received.headers.getFirst("X-PGW-Client-ID"))
        assertEquals("client-1", JSONObject(received.body).getString("clientID"))
    }

    @Test
    fun paymentOptionDetailAnswersTheAskedGroup() {
        // categoryCode and groupCode are set after construction, and the answer echoes the group
        // that was asked for.
        val request = PaymentOptionDetailRequest("token-detail").apply { categoryCode = "GCARD"; groupCode = "CC" }
        val callback = RecordingCallback<PaymentOptionDetailResponse?>()
        sdk.paymentOptionDetail(request, callback)
        callback.await()
        assertEquals("0000", callback.response?.responseCode)
        assertEquals("CC", callback.response?.groupCode)
        assertEquals(1, callback.response?.totalChannel)
    }

    @Test
    fun cardPaymentSendsOnlyTheSecurePayTokenAndGetsTheRedirect() {
        val card = CardPaymentBuilder(PaymentCode("CC"), "4111111111111111")
            .setExpiryMonth(12).setExpiryYear(2030).setSecurityCode("123").build()
        val callback = pay("token-card", TransactionResultRequestBuilder("token-card").with(card).build())

        assertEquals("1001", callback.response?.responseCode)
        // The answer's data is the sandbox payment info URL ending in the token.
        assertEquals("https://sandbox-pgw-ui.gateway.example/payment/4.1/#/info/token-card", callback.response?.data)
        val body = gateway.received("Payment").last().body
        // The raw card number must not appear anywhere in the sent body; instead,
        // data.securePayToken must be two runs of Base64 characters joined by a dot.
        assertFalse(body.contains("4111111111111111"))
        val data = JSONObject(body).getJSONObject("payment").getJSONObject("data")
        assertTrue(data.getString("securePayToken").matches(Regex("[A-Za-z0-9+/=]+\\.[A-Za-z0-9+/=]+")))
    }

    @Test
    fun digitalPaymentCarriesItsChannelAndFields() {
        val callback = pay("token-digital")
        assertEquals("1001", callback.response?.responseCode)
        assertEquals("TRUEMONEY", callback.response?.channelCode)
        // The mobile number from pay's default request appears in payment.data.
        assertEquals("0812345678", lastBody("Payment").getJSONObject("payment").getJSONObject("data").getString("mobileNo"))
    }

    @Test
    fun transactionStatusIsInProgressUntilTheGatewayCompletesIt() {
        // A local function, so each status() call sends a fresh request and waits for its answer.
        fun status() = RecordingCallback<TransactionStatusResponse?>()
            .also { sdk.transactionStatus(TransactionStatusRequest("token-status"), it) }.await().response
        // The expected code moves from 2002 before payment, to 2001 after pay, to 2000 once the
        // stub completes the token.
        assertEquals("2002", status()?.responseCode)
        pay("token-status")
        assertEquals("2001", status()?.responseCode)
        gateway.complete("token-status")
        assertEquals("2000", status()?.responseCode)
        assertEquals("TRUEMONEY", status()?.channelCode)
    }

    @Test
    fun cancelTransactionCancelsAnOpenPaymentOnly() {
        fun cancel(token: String) = RecordingCallback<CancelTransactionResponse?>()
            .also { sdk.cancelTransaction(CancelTransactionRequest(token), it) }.await().response?.responseCode
        // An open token cancels with 0000, while one the stub has completed answers 4001.
        assertEquals("0000", cancel("token-cancel"))
        gateway.complete("token-done")
        assertEquals("4001", cancel("token-done"))
    }

    @Test
    fun inquiryCallsAnswerForTheirToken() {
        val tokens = RecordingCallback<CustomerTokenInfoResponse?>()
        sdk.customerTokenInfo(CustomerTokenInfoRequest("token-ct"), tokens)
        assertEquals("token-ct", tokens.await().response?.paymentToken)

        val rate = RecordingCallback<ExchangeRateResponse?>()
        // bin is set after construction, and the single rate returned carries it as its id.
        sdk.exchangeRate(ExchangeRateRequest("token-fx").apply { bin = "411111" }, rate)
        assertEquals("411111", rate.await().response?.fxRates?.single()?.id)

        val preference = RecordingCallback<UserPreferenceResponse?>()
        sdk.userPreference(UserPreferenceRequest("token-up"), preference)
        // The expected locale equals the th passed to initialize in setUp.
        assertEquals("th", preference.await().response?.info?.preference?.locale)

        val initialization = RecordingCallback<SystemInitializationResponse?>()
        sdk.systemInitialization(SystemInitializationRequest(), initialization)
        assertEquals("0000", initialization.await().response?.responseCode)
        // SystemInitializationRequest takes no token, and the body sent carries the SDK's locale.
        assertEquals("th", lastBody("initialization").getString("locale"))

        val notification = RecordingCallback<PaymentNotificationResponse?>()
        // The Email platform is sent and echoed back as the code EMAIL, together with the
        // recipient.
        sdk.paymentNotification(PaymentNotificationRequest("token-pn").apply {
            platform = PaymentNotificationPlatformCode.Email; recipientId = "jane@example.com"
        }, notification)
        assertEquals("A notification goes to EMAIL jane@example.com.", notification.await().response?.responseDescription)
    }

    @Test
    fun loyaltyPointInfoSendsTheCardEncrypted() {
        val request = LoyaltyPointInfoRequest("token-lp").apply {
            providerId = "PROVIDER"; cardNo = "4111111111111111"; expiryMonth = 12; expiryYear = 2030
        }
        val callback = RecordingCallback<LoyaltyPointInfoResponse?>()
        sdk.loyaltyPointInfo(request, callback)
        assertEquals("0000", callback.await().response?.responseCode)
        assertEquals("PROVIDER", callback.response?.providerId)
        assertFalse(gateway.received("loyaltyPointInfo").last().body.contains("4111111111111111"))
    }

    @Test
    fun httpErrorsAndUnreadableBodiesReachOnFailure() {
        // replyNext overrides only the stub's next reply; a 500 fails on its status before any
        // parsing.
        gateway.replyNext(500, "application/json", "{}")
        val serverError = RecordingCallback<TransactionStatusResponse?>()
        sdk.transactionStatus(TransactionStatusRequest("token-error"), serverError)
        assertEquals("HTTP 500 Internal Server Error", serverError.await().error?.message)

        // A 200 whose charset is unknown fails while the body is read; the test checks only that
        // some error arrives.
        gateway.replyNext(200, "application/json; charset=no-such-charset", "{}")
        val unreadable = RecordingCallback<TransactionStatusResponse?>()
        sdk.transactionStatus(TransactionStatusRequest("token-error"), unreadable)
        assertTrue(unreadable.await().error != null)

        // An empty body changes nothing, because the status is checked first.
        gateway.replyNext(500, "application/json", "")
        val emptyError = RecordingCallback<TransactionStatusResponse?>()
        sdk.transactionStatus(TransactionStatusRequest("token-error"), emptyError)
        assertEquals("HTTP 500 Internal Server Error", emptyError.await().error?.message)

        val body = object : ResponseBody {
            override val mimeType = "application/json"
            override val length = 2L
            override val stream = "{}".byteInputStream()
        }
        // Parsing into an interface such as Runnable throws ConversionException directly from
        // JsonConverter, outside RestAdapter's wrapping.
        assertThrows(ConversionException::class.java) { JsonConverter().parse(body, Runnable::class.java) }
    }

    @Test
    fun replyWithoutBodyOrContentTypeIsAnswered() {
        // A 204 with no content type and an empty body still succeeds, giving an empty
        // responseCode rather than an error.
        gateway.replyNext(204, null, "")
        val callback = RecordingCallback<TransactionStatusResponse?>()
        sdk.transactionStatus(TransactionStatusRequest("token-empty"), callback)
        assertNull(callback.await().error)
        assertEquals("", callback.response?.responseCode)
    }

    @Test
    fun uiPayloadTokenGoesOutUnwrappedWithTheUiType() {
        val callback = RecordingCallback<PaymentOptionResponse?>()
        // The token is a JSON payload; the SDK sends its inner ui.paymentToken with API type UI.
        sdk.paymentOption(PaymentOptionRequest("""{"ui":{"paymentToken":"token-ui"}}"""), callback)
        assertEquals("token-ui", callback.await().response?.paymentToken)
        val received = gateway.received("PaymentOption").last()
        assertEquals("UI", received.headers.getFirst("X-PGW-API-Type"))
        assertEquals("token-ui", JSONObject(received.body).getString("paymentToken"))

        val card = CardPaymentBuilder(PaymentCode("CC"), "4111111111111111").setExpiryMonth(12).setExpiryYear(2030).build()
        val request = TransactionResultRequestBuilder("""{"ui":{"paymentToken":"token-ui-card"}}""").with(card).build()
        // pay's token argument is unused when a request is given. After sending, the request's own
        // payment data holds the unwrapped token.
        assertEquals("1001", pay("", request).response?.responseCode)
        assertEquals("token-ui-card", request.payment?.data?.paymentToken)
    }
}
