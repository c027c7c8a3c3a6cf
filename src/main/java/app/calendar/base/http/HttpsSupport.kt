package app.calendar.base.http

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.OkHostnameVerifier

/** The platform's default trust manager: it trusts the system's certificate authorities. */
val defaultTrustManager: X509TrustManager by lazy {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    factory.init(null as KeyStore?)
    factory.trustManagers.filterIsInstance<X509TrustManager>().first()
}

/** A TLS socket factory that checks certificates with defaultTrustManager. */
fun createSslSocketFactory(): SSLSocketFactory {
    val sslContext = SSLContext.getInstance("TLS")
    sslContext.init(null, arrayOf(defaultTrustManager), null)
    return sslContext.socketFactory
}

/** Checks that the certificate names the host that was asked for. */
fun createHostnameVerifier(): HostnameVerifier = OkHostnameVerifier
