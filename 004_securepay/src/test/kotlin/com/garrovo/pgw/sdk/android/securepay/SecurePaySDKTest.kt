/*
 * Tests SecurePaySDK.token and Payload.maskedCardNo. The token is a Base64 JSON header carrying a
 * kid that depends on the environment, then a dot, then a Base64 body.
 */
package com.garrovo.pgw.sdk.android.securepay

import java.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class SecurePaySDKTest {

    private fun payload() = Payload().apply {
        cardNo = "4111111111111111"
        expiryMonth = 12
        expiryYear = 2030
        securityCode = "123"
        merchantId = "JT01"
        paymentToken = "token-1"
    }

    private fun kidOf(token: String) =
        JSONObject(String(Base64.getDecoder().decode(token.substringBefore(".")))).getString("kid")

    @Test
    fun tokenCarriesEnvironmentKeyIdAndEncryptedPayload() {
        val payload = payload()
        val token = SecurePaySDK(APIEnvironment.Sandbox).token(payload)

        assertEquals("sandbox_04a5cb3db06506567c515ffb2e6a5ea0", kidOf(token))
        val body = Base64.getDecoder().decode(token.substringAfter("."))
        assertEquals(0x04.toByte(), body[0])
        // The body is 81 bytes longer than payload.build() in the default charset, so a 100-byte
        // payload gives 181. Two tokens for the same payload differ.
        assertEquals(65 + payload.build().toByteArray().size + 16, body.size)
        assertNotEquals(token, SecurePaySDK(APIEnvironment.Sandbox).token(payload))

        assertEquals("prod_41d63f00b929e277aa3f4cf318ebb4f7", kidOf(SecurePaySDK(APIEnvironment.Production).token(payload)))
    }

    @Test
    fun maskedCardNoKeepsFirstEightAndLastFourOnlyPastTwelveDigits() {
        // A 16-digit number keeps its first eight and last four digits around XXXX, while a
        // 12-digit one gives an empty string.
        assertEquals("41111111XXXX1111", payload().maskedCardNo())
        assertEquals("", payload().apply { cardNo = "411111111111" }.maskedCardNo())
    }
}
