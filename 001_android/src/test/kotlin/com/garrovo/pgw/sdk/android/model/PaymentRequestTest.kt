/*
 * Tests how the SDK's request models are serialized with JSONHelper and parsed back, under
 * Robolectric. Each test builds a request with a payment builder, or parses one from a string, and
 * inspects the JSON with org.json. Raw card fields are expected to leave the request only inside a
 * securePayToken. The client ID and locale given in setUp are what serialized requests and the
 * fallback defaults carry.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcel
import com.garrovo.pgw.sdk.android.builder.CardPaymentBuilder
import com.garrovo.pgw.sdk.android.builder.CustomerTokenPaymentBuilder
import com.garrovo.pgw.sdk.android.builder.PGWSDKParamsBuilder
import com.garrovo.pgw.sdk.android.builder.QRPaymentBuilder
import com.garrovo.pgw.sdk.android.builder.TransactionResultRequestBuilder
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.core.resetPGWSDK
import com.garrovo.pgw.sdk.android.enums.APIEnvironment
import com.garrovo.pgw.sdk.android.helper.JSONHelper
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionRequest
import com.garrovo.pgw.sdk.android.model.api.SystemInitializationRequest
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest
import java.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentRequestTest {

    @Before
    fun setUp() {
        // Runs ahead of initialize in every test, so each test works with an SDK set up with
        // client-1 and th.
        resetPGWSDK()
        PGWSDK.initialize(
            PGWSDKParamsBuilder(RuntimeEnvironment.getApplication(), APIEnvironment.Sandbox).setClientId("client-1").setLocale("th").build()
        )
    }

    /**
     * Serializes the whole request and returns only payment.data, the object that holds the card
     * or customer-token fields. It throws JSONException if either level is missing.
     */
    private fun paymentData(request: TransactionResultRequest) =
        JSONObject(JSONHelper.toJson(request)).getJSONObject("payment").getJSONObject("data")

    /**
     * The token is split at its first dot. The part before it must be standard Base64 of a JSON
     * header whose kid is the sandbox key id, and the part after it must be non-empty.
     */
    private fun assertSandboxToken(token: String) {
        val header = JSONObject(String(Base64.getDecoder().decode(token.substringBefore("."))))
        assertEquals("sandbox_04a5cb3db06506567c515ffb2e6a5ea0", header.getString("kid"))
        assertTrue(token.substringAfter(".").isNotEmpty())
    }

    @Test
    fun cardPaymentTravelsAsSecurePayTokenOnly() {
        val payment = CardPaymentBuilder(PaymentCode("CC"), "4111111111111111")
            .setExpiryMonth(12).setExpiryYear(2030).setSecurityCode("123").setTokenize(true).build()
        val request = TransactionResultRequestBuilder("token-1").with(payment).build()

        val json = JSONHelper.toJson(request)
        // The raw card number must not appear anywhere in the serialized text, not just under
        // payment.data.
        assertFalse(json.contains("4111111111111111"))
        val data = paymentData(request)
        listOf("cardNo", "expiryMonth", "expiryYear", "securityCode", "pin").forEach { assertFalse(it, data.has(it)) }
        assertTrue(data.getBoolean("accountTokenization"))
        assertSandboxToken(data.getString("securePayToken"))
        // paymentToken comes from the TransactionResultRequestBuilder, and clientID (capital ID in
        // the output) comes from the SDK params in setUp, not from the card builder.
        assertEquals("token-1", JSONObject(json).getString("paymentToken"))
        assertEquals("client-1", JSONObject(json).getString("clientID"))
    }

    @Test
    fun customerTokenPaymentCarriesItsTokenAndLoyaltyPoints() {
        // The input spells the key providerID, while the serialized request below is read with
        // providerId, so reading and writing use different key names.
        val point = JSONHelper.fromJson(
            """{"providerID":"PROVIDER","accountNo":"0001","redeemAmount":50.0,"rewards":[{"id":"REWARD","quantity":2}]}""",
            LoyaltyPoint::class.java
        )
        val payment = CustomerTokenPaymentBuilder(PaymentCode("CC"), "customer-token").setLoyaltyPoints(arrayListOf(point)).build()
        val data = paymentData(TransactionResultRequestBuilder("token-5").with(payment).build())
        assertEquals("customer-token", data.getString("token"))
        assertEquals("PROVIDER", data.getJSONArray("loyaltyPoints").getJSONObject(0).getString("providerId"))

        val parcel = Parcel.obtain()
        point.writeToParcel(parcel, 0)
        // Rewinds to the start; without this, createFromParcel would read from where writing
        // ended.
        parcel.setDataPosition(0)
        val copy = LoyaltyPoint.CREATOR.createFromParcel(parcel)
        // redeemAmount is compared through toString, so 50.0 must come back as a floating value
        // that prints as 50.0.
        assertEquals(listOf("PROVIDER", "0001", "50.0"), listOf(copy.providerId, copy.accountNo, copy.redeemAmount.toString()))
        // The quantity written as 2 comes back as a double, and single() requires exactly one
        // reward to survive the round trip.
        assertEquals(2.0, copy.rewards.single().quantity, 0.0)
    }

    @Test
    fun qrPaymentCarriesItsOwnFields() {
        val payment = QRPaymentBuilder(PaymentCode("PROMPTPAY")).setType("BASE64").setName("Jane").build()
        val request = TransactionResultRequestBuilder("token-2").with(payment).build()

        val json = JSONObject(JSONHelper.toJson(request)).getJSONObject("payment")
        assertEquals("PROMPTPAY", json.getJSONObject("code").getString("channelCode"))
        assertEquals("BASE64", json.getJSONObject("data").getString("qrType"))
        assertEquals("Jane", json.getJSONObject("data").getString("name"))
    }

    @Test
    fun parseReadsRequestsAndKeepsCardFieldsOutOfTheJson() {
        // parse reads clientId in lower camel case, unlike the clientID key found in serialized
        // output.
        val option = PaymentOptionRequest.parse("""{"paymentToken":"token-3","clientId":"client-3","locale":"en"}""")
        assertEquals("token-3", option.paymentToken)
        assertEquals("client-3", option.clientId)
        assertEquals("en", option.locale)

        val transaction = TransactionResultRequest.parse(
            """{"paymentToken":"token-4","payment":{"code":{"channelCode":"CC"},"data":{"cardNo":"4111111111111111","securityCode":"123"}}}"""
        )
        assertEquals("token-4", transaction.paymentToken)
        // The card number stays on the parsed object but is dropped when that object is serialized
        // again.
        assertEquals("4111111111111111", transaction.payment?.data?.cardNo)
        assertFalse(JSONHelper.toJson(transaction).contains("4111111111111111"))
        assertSandboxToken(paymentData(transaction).getString("securePayToken"))
    }

    @Test
    fun fromJsonFallsBackToADefaultInstanceOnBadJson() {
        // Malformed JSON gives a default instance instead of an exception, and its clientId and
        // locale equal the values given to the SDK in setUp.
        val request = JSONHelper.fromJson("{not json", SystemInitializationRequest::class.java)
        assertEquals("client-1", request.clientId)
        assertEquals("th", request.locale)

        val option = PaymentOptionRequest.parse("{not json")
        // The default PaymentOptionRequest has an empty token but still takes its client ID from
        // the SDK.
        assertEquals("", option.paymentToken)
        assertEquals("client-1", option.clientId)
    }
}
