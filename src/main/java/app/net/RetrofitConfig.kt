/*
 * Builds a second client for RequestApi on the same base URL as NetworkModule. Unlike
 * NetworkModule, it adds no converter, cookies or signature headers, and uses the platform
 * hostname check instead of the DEV_URL-only one.
 */
package app.net

import android.app.Application
import app.network.MoshiHolder
import com.caldedex.common.CaldeDexApplication
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

class RetrofitConfig : MoshiHolder() {
    fun createRequestApi(): RequestApi {
        return genRetrofitClient(
            baseUrl = "${BuildConfig.HTTPS}://${BuildConfig.DEV_URL}",
        ).create(RequestApi::class.java)
    }

    /**
     * Left empty; Retrofit's built-in handling of RequestBody and ResponseBody is all RequestApi
     * needs.
     */
    override fun configureRetrofit(builder: Retrofit.Builder) {}

    override fun configureOkHttp(builder: OkHttpClient.Builder) {
        //使用系统证书及域名校验
        builder.hostnameVerifier(SslUtils.createDefaultHostnameVerifier())
        builder.sslSocketFactory(
            SslUtils.createSslSocketFactory(),
            SslUtils.createTrustManager()
        )

        // The level is fixed when the client is configured: BODY when the Koin-provided
        // application reports isDebug, otherwise NONE.
        val logging = HttpLoggingInterceptor()
        //控制日志拦截级别，在开发模式的时候需要开启拦截，提升开发体验，release老铁注意在主工程配置好buildTypes环境
        logging.setLevel(
            if ((KoinJavaComponent.inject(Application::class.java).value as CaldeDexApplication).isDebug) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        )
        builder.addInterceptor(logging)
    }
}
