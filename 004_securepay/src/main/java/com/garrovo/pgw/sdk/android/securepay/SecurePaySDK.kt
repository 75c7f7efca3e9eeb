/*
 * Produces a two-part token, "header.body". The header is Base64 JSON naming a key id picked by
 * environment. The body is the payload JSON, encrypted with AES-GCM under a key agreed by ECDH
 * between a fresh ephemeral key pair and the embedded public key for that id. Construction
 * registers BouncyCastle and then resolves credentials, so both are ready before token is called.
 * Any exception while building either part leaves that part empty instead of propagating.
 */
package com.garrovo.pgw.sdk.android.securepay

import java.math.BigInteger
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Security
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject

@OptIn(ExperimentalEncodingApi::class)
class SecurePaySDK(environment: APIEnvironment) {
    /**
     * The first element is the key id sent in the header; the second is a Base64 uncompressed EC
     * point that encryptPayload decodes as the recipient public key.
     */
    private val credentials: Pair<String, String>

    init {
        registerBouncyCastle()
        credentials = findCredentials(environment)
    }

    private fun registerBouncyCastle() {
        try {
            Class.forName("org.bouncycastle.jce.provider.BouncyCastleProvider")
            // Security.addProvider does nothing when a provider with the same name is already
            // installed, so any existing "BC" entry is removed first to let the bundled
            // BouncyCastleProvider be added.
            Security.removeProvider("BC")
            Security.addProvider(BouncyCastleProvider())
        } catch (e: Exception) {

        }
    }

    private fun findCredentials(environment: APIEnvironment): Pair<String, String> {
        // Sandbox selects the sandbox id; every other value selects the production id.
        val kid = if (environment == APIEnvironment.Sandbox) "sandbox_04a5cb3db06506567c515ffb2e6a5ea0" else "prod_41d63f00b929e277aa3f4cf318ebb4f7"
        val credentials = listOf(
            Pair("prod_41d63f00b929e277aa3f4cf318ebb4f7", "BFX4sXH/puW01WIFfHa9d47LbYt1wmbi1MSoTumh76Xk1Gsx7/byrNEMeWmnr9jQW4qT15KMibYWt2mD7c6SjPE="),
            Pair("sandbox_04a5cb3db06506567c515ffb2e6a5ea0", "BC4vLAAxJeCcbhx/8Q52oLZxBa/juue9Yv/KDiirx7kHAha6wAHmbX7D3h//ellIzxfzmSoGJiJ2q75TqpymAx0="),
        )

        // An id with no matching entry falls back to a pair of empty strings.
        return credentials.firstOrNull { cred -> cred.first == kid } ?: Pair("", "")
    }

    private fun buildHeader(): String {
        return try {
            Base64.Default.encode(JSONObject(
                mapOf(
                    "version" to "2.1.0",
                    "kid" to credentials.first,
                )
            ).toString().toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            ""
        }
    }

    private fun encryptPayload(payload: Payload): String {
        return try {
            // Decodes the stored point, encrypts the UTF-8 payload JSON, and Base64-encodes the
            // ephemeral point followed by the ciphertext.
            Base64.Default.encode(ecdhEncrypt(Base64.Default.decode(credentials.second), payload.build().toByteArray(Charsets.UTF_8)))
        } catch (e: Exception) {
            ""
        }
    }

    private fun ecdhEncrypt(publicKeyBytes: ByteArray, data: ByteArray): ByteArray {
        val publicKey = decodeUncompressedPoint(publicKeyBytes)

        // The ephemeral key pair uses the recipient key's curve, so ECDH can combine them. A new
        // pair is made on every call, so each token gets its own shared secret.
        val keyPairGen = KeyPairGenerator.getInstance(publicKey.algorithm)
        keyPairGen.initialize(publicKey.params)
        val keyPair = keyPairGen.generateKeyPair()

        val keyAgreement = KeyAgreement.getInstance("ECDH")
        keyAgreement.init(keyPair.private)

        keyAgreement.doPhase(publicKey, true)
        val sharedSecret = keyAgreement.generateSecret()

        val counter = byteArrayOf(0x00, 0x00, 0x00, 0x01)
        val ephemeralPoint = encodeUncompressedPoint(keyPair.public as ECPublicKey)
        // The SHA-256 input is the shared secret, the 4-byte counter 1 and the ephemeral point,
        // giving 32 bytes. Bytes 0–15 become the AES-128 key and bytes 16–31 the GCM nonce, with a
        // 128-bit tag.
        val input = sharedSecret + counter + ephemeralPoint
        val digest = MessageDigest.getInstance("SHA-256")
        val digestBytes = digest.digest(input)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val gcmSpec = GCMParameterSpec(128, digestBytes.copyOfRange(16, 32))
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(digestBytes.copyOfRange(0, 16), "AES"), gcmSpec)
        val encryptedData = cipher.doFinal(data)

        // For a P-256 key this is the 65-byte point followed by the ciphertext and its 16-byte
        // tag; the fixed point length lets the receiver split the two parts.
        return ephemeralPoint + encryptedData
    }

    private fun encodeUncompressedPoint(publicKey: ECPublicKey): ByteArray {
        // Rounds the curve order's bit length up to whole bytes: for P-256, (256 + 7) / 8 = 32, so
        // the encoding is 1 + 64 = 65 bytes.
        val keyPointSizeBytes = (publicKey.params.order.bitLength() + Byte.SIZE_BITS - 1) / Byte.SIZE_BITS
        val encoding = ByteArray(1 + 2 * keyPointSizeBytes)
        encoding[0] = 0x04 // prefix for uncompressed format

        // Copy x coordinate
        val xBytes = publicKey.w.affineX.toByteArray()
        // BigInteger.toByteArray is two's complement. A coordinate whose top bit is set gains a
        // leading zero byte (33 bytes for P-256), which the second branch drops. Shorter values
        // are right-aligned, leaving the zero-initialized bytes in front as padding.
        if (xBytes.size <= keyPointSizeBytes) {
            // Ensure the x coordinate is properly padded
            System.arraycopy(xBytes, 0, encoding, 1 + keyPointSizeBytes - xBytes.size, xBytes.size)
        } else if (xBytes.size == keyPointSizeBytes + 1 && xBytes[0].toInt() == 0) {
            // Ignore leading zero byte
            System.arraycopy(xBytes, 1, encoding, 1, keyPointSizeBytes)
        } else {
            throw IllegalStateException("x value is too large")
        }

        // Copy y coordinate
        val yBytes = publicKey.w.affineY.toByteArray()
        if (yBytes.size <= keyPointSizeBytes) {
            // Ensure the y coordinate is properly padded
            System.arraycopy(yBytes, 0, encoding, 1 + keyPointSizeBytes + keyPointSizeBytes - yBytes.size, yBytes.size)
        } else if (yBytes.size == keyPointSizeBytes + 1 && yBytes[0].toInt() == 0) {
            // Ignore leading zero byte
            System.arraycopy(yBytes, 1, encoding, 1 + keyPointSizeBytes, keyPointSizeBytes)
        } else {
            throw IllegalStateException("y value is too large")
        }

        return encoding
    }

    private fun decodeUncompressedPoint(bytes: ByteArray): ECPublicKey {
        // Only the uncompressed form, prefix 0x04 followed by x and y, is accepted.
        if (bytes[0] != 0x04.toByte()) {
            throw IllegalArgumentException("Invalid encoding, no uncompressed point indicator")
        }

        // The curve is inferred from the length: 65 bytes give 32-byte coordinates and secp256r1,
        // and 97 bytes give 48 and secp384r1.
        val coordinateSize = (bytes.size - 1) / 2

        val curveName = when (coordinateSize * 8) {
            256 -> "secp256r1"
            384 -> "secp384r1"
            else -> throw IllegalArgumentException("Invalid encoding, not the correct size")
        }
        val algorithmParameters = AlgorithmParameters.getInstance("EC")
        algorithmParameters.init(ECGenParameterSpec(curveName))

        // Extract X coordinate
        val xBytes = bytes.copyOfRange(1, 1 + coordinateSize)
        // The signum 1 reads the bytes as an unsigned magnitude, so a high first bit does not make
        // the coordinate negative.
        val xBigInt = BigInteger(1, xBytes)

        // Extract Y coordinate
        val yBytes = bytes.copyOfRange(1 + coordinateSize, bytes.size)
        val yBigInt = BigInteger(1, yBytes)

        // Create the ECPoint and ECPublicKeySpec
        val ecParameterSpec = algorithmParameters.getParameterSpec(ECParameterSpec::class.java)
        val ecPoint = ECPoint(xBigInt, yBigInt)
        val ecPublicKeySpec = ECPublicKeySpec(ecPoint, ecParameterSpec)

        // Create the KeyFactory and generate the public key
        val keyFactory = KeyFactory.getInstance("EC")
        return keyFactory.generatePublic(ecPublicKeySpec) as ECPublicKey
    }

    fun token(payload: Payload): String {
        // The dot is always present, so a failed header or body shows up as an empty segment on
        // one side of it.
        return buildHeader() + "." + encryptPayload(payload)
    }
}
