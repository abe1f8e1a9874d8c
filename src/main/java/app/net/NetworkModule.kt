/*
 * Builds the main Retrofit client and MainApi by overriding MoshiHolder's configureRetrofit and
 * configureOkHttp hooks. When BuildConfig.HTTPS is "https", the OkHttp setup accepts only
 * BuildConfig.DEV_URL as a host. It keeps parsed cookies in memory per host, and also saves
 * Set-Cookie values to UserPrefs through CookieReceiveInterceptor. It then adds signature headers,
 * and logs bodies only when the application reports isDebug.
 */
package app.net

import android.app.Application
import app.network.MoshiHolder
import com.caldedex.common.CaldeDexApplication
import com.caldedex.common.net.MainApi
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.ConcurrentHashMap

open class NetworkModule : MoshiHolder() {

    /**
     * Each call goes through createRetrofit again and builds a new client.
     */
    fun createMainApi(): MainApi {
        return createRetrofit().create(MainApi::class.java)
    }

    /**
     * The in-memory store is keyed by host only, so cookies for every path of a host are sent
     * together. They are lost when the process ends.
     */
    val cookieJar: CookieJar = object : CookieJar {

        val cookieStore = ConcurrentHashMap<String, List<Cookie>>()

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val cookies = cookieStore[url.host]
            // An unknown host gets an empty list, never null.
            return cookies ?: ArrayList()
        }

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            // Each response replaces the whole list for its host. A later response with one cookie
            // therefore drops two that were stored earlier.
            cookieStore[url.host] = cookies
        }

    }

    fun createRetrofit(): Retrofit {
        return genRetrofitClient(
            baseUrl = "${BuildConfig.HTTPS}://${BuildConfig.DEV_URL}",
        )
    }

    /**
     * 有需要自定义的配置请在此处改写
     */
    override fun configureRetrofit(builder: Retrofit.Builder) {
        builder.addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
    }

    override fun configureOkHttp(builder: OkHttpClient.Builder) {

        builder.run {
            //使用系统证书校验，并只信任指定域名
            if(BuildConfig.HTTPS=="https") {
                // Runs only when the scheme is exactly "https". With any other value, the client
                // keeps OkHttp's default hostname and TLS handling.
                hostnameVerifier(SslUtils.createHostnameVerifier())
                sslSocketFactory(
                    SslUtils.createSslSocketFactory(),
                    SslUtils.createTrustManager()
                )

            }
            // Application interceptors run outermost-first, so this one sees the response after
            // the signature and logging interceptors added below it.
            addInterceptor(CookieReceiveInterceptor())
            cookieJar(cookieJar)
            //设置拦截器,请求头携带生成的签名
            addInterceptor(SignatureInterceptor(CommonHeaders.headers))
            //设置日志拦截器
            val logging = HttpLoggingInterceptor()
            //控制日志拦截级别，在开发模式的时候需要开启拦截，提升开发体验，release老铁注意在主工程配置好buildTypes环境
            logging.setLevel(
                if ((KoinJavaComponent.inject(Application::class.java).value as CaldeDexApplication).isDebug) HttpLoggingInterceptor.Level.BODY
                else HttpLoggingInterceptor.Level.NONE
            )
            // Added last, so it logs each request with the signature headers already on it. The
            // level is fixed once, when the client is configured, from the Application that Koin
            // resolves.
            addInterceptor(logging)
        }


    }

}
