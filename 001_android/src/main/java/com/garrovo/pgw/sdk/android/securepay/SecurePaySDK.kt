/*
 * Produces a token of the form "header.body" for a Payload: the header is Base64 JSON naming the
 * version and the server key id, and the body is the payload JSON encrypted to the server's EC
 * public key. Construction picks the key for the environment and registers Bouncy Castle. token
 * then calls buildHeader and encryptPayload. The latter decodes the key, runs ECDH with a new
 * ephemeral key, hashes the secret into an AES-GCM key and nonce, and prepends the ephemeral
 * public point. An error in either part gives an empty segment instead of an exception.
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

/**
 * SecurePay SDK
 *
 */
@OptIn(ExperimentalEncodingApi::class)
class SecurePaySDK(apiEnvironment: APIEnvironment) {
  /**
   * Pair of key id and Base64 uncompressed EC point; an id with no match gives ("", ""), which
   * later makes decoding fail and the body empty.
   */
  private val serverKey = selectServerKey(apiEnvironment)

  init {
    registerBouncyCastle()
  }

  private fun registerBouncyCastle() {
    try {
      // Fails early when Bouncy Castle is not on the classpath
      Class.forName("org.bouncycastle.jce.provider.BouncyCastleProvider")

      // Removing "BC" first replaces any provider already registered under that name; any error
      // here is ignored.
      Security.removeProvider("BC")
      Security.addProvider(BouncyCastleProvider())
    } catch (e: Exception) {
    }
  }

  private fun selectServerKey(apiEnvironment: APIEnvironment): Pair<String, String> {
    return when(apiEnvironment) {
      // Sandbox maps to the sandbox id, and every other environment maps to the prod id.
      APIEnvironment.Sandbox -> {
        "sandbox_04a5cb3db06506567c515ffb2e6a5ea0"
      }

      else -> {
        "prod_41d63f00b929e277aa3f4cf318ebb4f7"
      }
    }.let { keyId ->
      listOf(
        Pair(
          "prod_41d63f00b929e277aa3f4cf318ebb4f7",
          "BFX4sXH/puW01WIFfHa9d47LbYt1wmbi1MSoTumh76Xk1Gsx7/byrNEMeWmnr9jQW4qT15KMibYWt2mD7c6SjPE="
        ),
        Pair(
          "sandbox_04a5cb3db06506567c515ffb2e6a5ea0",
          "BC4vLAAxJeCcbhx/8Q52oLZxBa/juue9Yv/KDiirx7kHAha6wAHmbX7D3h//ellIzxfzmSoGJiJ2q75TqpymAx0="
        )
      ).firstOrNull { item -> item.first == keyId } ?: Pair("", "")
    }
  }

  private fun buildHeader(): String {
    return try {
      JSONObject(mapOf(
        "version" to "2.1.0",
        "kid" to serverKey.first
      )).toString().toByteArray().let {
        Base64.encode(it)
      }
    } catch (e: Exception) {
      ""
    }
  }

  private fun encryptPayload(payload: Payload): String {
    return try {
      val preEncryptData = payload.build().toByteArray()
      val serverPublicKey = Base64.decode(serverKey.second)
      val encryptedData = encryptWithEcdh(serverPublicKey, preEncryptData)
      Base64.encode(encryptedData)
    } catch (e: Exception) {
      ""
    }
  }

  /**
   * The ephemeral key pair is generated on the same curve as the server key, which ECDH requires.
   */
  private fun encryptWithEcdh(key: ByteArray, plaintext: ByteArray): ByteArray {
    val serverPublicKey = decodeUncompressedPoint(key)
    val keyPairGenerator = KeyPairGenerator.getInstance(serverPublicKey.algorithm)
    keyPairGenerator.initialize(serverPublicKey.params)
    val keyPair = keyPairGenerator.generateKeyPair()

    val keyAgreement = KeyAgreement.getInstance("ECDH")
    keyAgreement.init(keyPair.private)
    keyAgreement.doPhase(serverPublicKey, true)
    val keyAgreementShared = keyAgreement.generateSecret()

    // derive key
    val counter : ByteArray = byteArrayOf(0, 0, 0, 1)
    val ephemeralPublicKey = keyPair.public as ECPublicKey
    val ephemeralPoint = encodeUncompressedPoint(ephemeralPublicKey)
    // Key derivation hashes shared secret, a 4-byte counter of 1 and the ephemeral point with
    // SHA-256, so the server can repeat it from the point it receives.
    val concatenated = keyAgreementShared + counter + ephemeralPoint

    val md = MessageDigest.getInstance("SHA-256")
    val sharedKey = md.digest(concatenated)

    // encrypt data
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // Of the 32-byte digest, bytes 0 to 15 are the AES-128 key and bytes 16 to 31 the GCM nonce,
    // with a 128-bit tag.
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(sharedKey, 0, 16, "AES"), GCMParameterSpec(128, sharedKey, 16, 16))
    val encrypted = cipher.doFinal(plaintext)

    // For P-256 the output is the 65-byte point, then the ciphertext with its 16-byte tag
    // appended.
    return ephemeralPoint + encrypted
  }

  private fun encodeUncompressedPoint(publicKey: ECPublicKey): ByteArray {
    // Coordinate length in bytes from the curve order: P-256 has a 256-bit order, giving 32 bytes
    // and a 65-byte result.
    val keySize = (publicKey.params.order.bitLength() + 7) / 8
    val ret = ByteArray(1 + (2 * keySize))
    ret[0] = 0x04

    // BigInteger.toByteArray is signed big-endian, so shorter values are left-padded with zeros
    // and a 33-byte value with a leading zero sign byte is trimmed.
    val xba = publicKey.w.affineX.toByteArray()
    if (xba.size <= keySize) {
      System.arraycopy(xba, 0, ret, 1 + keySize - xba.size, xba.size)
    } else {
      if (xba.size == keySize + 1 && xba[0].compareTo(0) == 0) {
        System.arraycopy(xba, 1, ret, 1, keySize)
      } else {
        throw IllegalStateException("x value is too large")
      }
    }
    val yba = publicKey.w.affineY.toByteArray()
    if (yba.size <= keySize) {
      System.arraycopy(yba, 0, ret, 1 + keySize + keySize - yba.size, yba.size)
    } else {
      if (yba.size == keySize + 1 && yba[0].compareTo(0) == 0) {
        System.arraycopy(yba, 1, ret, 1 + keySize, keySize)
      } else {
        throw IllegalStateException("y value is too large")
      }
    }

    return ret
  }

  private fun decodeUncompressedPoint(bytes: ByteArray): ECPublicKey {
    // Only the 0x04 uncompressed form is accepted; an empty array throws an index error, which
    // encryptPayload catches.
    if (bytes[0] == 0x04.toByte()) {
      // A 65-byte input gives 32-byte coordinates and secp256r1, and a 97-byte input gives 48
      // bytes and secp384r1.
      val keySize = (bytes.size - 1) / 2
      val offset = 1 + keySize

      val curve = when(keySize * 8) {
        256 -> "secp256r1"

        384 -> "secp384r1"

        else -> throw IllegalArgumentException("Invalid encoding, not the correct size")
      }

      val algorithmParameters = AlgorithmParameters.getInstance("EC")
      algorithmParameters.init(ECGenParameterSpec(curve))

      val xArray = bytes.copyOfRange(1, offset)
      val yArray = bytes.copyOfRange(offset, bytes.size)
      // Signum 1 reads the coordinate bytes as unsigned.
      val x = BigInteger(1, xArray)
      val y = BigInteger(1, yArray)

      val ecParams = algorithmParameters.getParameterSpec(ECParameterSpec::class.java)
      val keySpec = ECPublicKeySpec(ECPoint(x, y), ecParams)
      val keyFactory = KeyFactory.getInstance("EC")
      return keyFactory.generatePublic(keySpec) as ECPublicKey
    } else {
      throw IllegalArgumentException("Invalid encoding, no uncompressed point indicator")
    }
  }

  fun token(payload: Payload): String {
    return "${buildHeader()}.${encryptPayload(payload)}"
  }
}
