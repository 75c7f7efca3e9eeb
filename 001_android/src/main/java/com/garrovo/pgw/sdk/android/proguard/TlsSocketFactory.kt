/*
 * Builds an SSLSocketFactory once, in init, from an in-memory keystore of the PEM's certificates,
 * then forwards every cipher-suite and createSocket call to it.
 */
package com.garrovo.pgw.sdk.android.proguard

import java.io.InputStream
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

/**
 * Opens TLS sockets that trust only the certificates of the given PEM stream.
 */
class TlsSocketFactory(pemStream: InputStream) : SSLSocketFactory() {
    private val delegate: SSLSocketFactory

    init {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // load(null, null) creates an empty keystore, which must exist before setCertificateEntry
        // can be called.
        keyStore.load(null, null)
        // The stream is closed after reading. A bundle of three certificates gives aliases
        // gateway-0 to gateway-2, and unparseable PEM throws from the constructor.
        pemStream.use { stream ->
            CertificateFactory.getInstance("X.509").generateCertificates(stream).forEachIndexed { index, certificate ->
                keyStore.setCertificateEntry("gateway-$index", certificate)
            }
        }
        // The trust managers consult only this keystore, never the platform's CAs; null key
        // managers mean no client certificate is offered.
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        delegate = SSLContext.getInstance("TLS").apply { init(null, trustManagerFactory.trustManagers, null) }.socketFactory
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * Layers TLS over the already connected socket s.
     */
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        delegate.createSocket(s, host, port, autoClose)

    override fun createSocket(host: String?, port: Int): Socket = delegate.createSocket(host, port)

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        delegate.createSocket(host, port, localHost, localPort)

    override fun createSocket(host: InetAddress?, port: Int): Socket = delegate.createSocket(host, port)

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        delegate.createSocket(address, port, localAddress, localPort)
}
