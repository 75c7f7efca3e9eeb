package com.garrovo.pgw.sdk.android.proguard

import java.io.FileNotFoundException
import java.io.InputStream

/**
 * The gateway certificates that TlsSocketFactory trusts, shipped as a PEM resource of the SDK.
 */
object CertificateBundle {
    private const val PEM_RESOURCE = "/com/garrovo/pgw/sdk/android/gateway.pem"

    @Throws(FileNotFoundException::class)
    fun openPemStream(): InputStream =
        CertificateBundle::class.java.getResourceAsStream(PEM_RESOURCE)
            ?: throw FileNotFoundException(PEM_RESOURCE)
}
