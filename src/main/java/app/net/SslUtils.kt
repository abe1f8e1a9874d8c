/*
 * Supplies the TLS parts for both OkHttp clients. These are the platform's default X509 trust
 * manager, a socket factory built on that trust manager, and two hostname verifiers. One verifier
 * uses only the platform check; the other also requires the host to equal BuildConfig.DEV_URL.
 * Each call builds fresh objects, and nothing is cached.
 */
package app.net

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SslUtils {

    fun createDefaultHostnameVerifier(): HostnameVerifier {
        return HostnameVerifier { hostname: String, session: SSLSession ->
            verifyWithDefault(hostname, session)
        }
    }

    fun createHostnameVerifier(): HostnameVerifier {
        // Used by NetworkModule when HTTPS is on; a connection to any other host fails
        // verification.
        return HostnameVerifier { hostname: String, session: SSLSession ->
            isTrustedHost(hostname, session)
        }
    }

    fun isTrustedHost(hostname: String, session: SSLSession): Boolean {
        // 这里可以添加你的信任域名，如果是全局固定，可以放进常量定义为常量名
        return hostname == BuildConfig.DEV_URL && verifyWithDefault(hostname, session)
    }

    fun createSslSocketFactory(): SSLSocketFactory {
        try {
            val sslContext = SSLContext.getInstance("SSL")
            // Null key managers means no client certificate is offered. The trust manager is the
            // same kind createTrustManager returns, so the factory agrees with the trust manager
            // that is passed alongside it to OkHttp.
            sslContext.init(
                null,
                arrayOf<TrustManager>(createTrustManager()),
                SecureRandom()
            )
            return sslContext.socketFactory
        } catch (e: Exception) {
            // Checked exceptions from getInstance or init become an unchecked RuntimeException.
            throw RuntimeException(e)
        }
    }

    // 使用系统默认的域名校验
    fun verifyWithDefault(hostname: String, session: SSLSession): Boolean {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }

    // 使用系统默认的证书校验
    fun createTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's installed CA certificates.
        factory.init(null as KeyStore?)
        // first throws NoSuchElementException if the factory offers no X509TrustManager.
        return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }
}
