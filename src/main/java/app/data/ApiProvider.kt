/*
 * Builds the Retrofit service for the favourite endpoints on the NetworkModule base, adding a
 * header interceptor and a logging interceptor to the OkHttp client.
 */
package app.data

import app.net.BuildConfig
import app.net.NetworkModule
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.log.Logger

class ApiProvider : NetworkModule() {

    fun createFavoriteApi(): FavoriteApi {
        val baseUrl = "${BuildConfig.HTTPS}://${BuildConfig.DEV_URL}"
        Logger.log("BaseUrl: $baseUrl")

        return genRetrofitClient(baseUrl).create(FavoriteApi::class.java)
    }

    override fun configureOkHttp(builder: OkHttpClient.Builder) {
        builder.addInterceptor(HeaderInterceptor(NetParams.getParams()))

        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE makes this interceptor log nothing; raise it to see request and response
        // traffic.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(loggingInterceptor)
    }
}
