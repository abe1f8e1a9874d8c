package app.network

import com.caldedex.base.net.convert.CustomizeJsonAdapters
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.Date
import java.util.concurrent.TimeUnit

open class MoshiHolder {
    companion object {
        /**
         * Moshi consults adapters in the order they are added, so KotlinJsonAdapterFactory is asked
         * first and wins over the Date and custom adapters for any type it handles.
         */
        val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .add(CustomizeJsonAdapters())
            .build()
    }

    /**
     * Timeouts are in milliseconds; each default, 10 * 1000, is 10 seconds.
     */
    fun genRetrofitClient(baseUrl: String, connectTimeout: Long = 10 * 1000,
                          readTimeout: Long = 10 * 1000, writeTimeout: Long = 10 * 1000): Retrofit {
        val retrofitBuild = Retrofit.Builder()
        retrofitBuild.baseUrl(baseUrl)
        //client
        var clientBuild: OkHttpClient.Builder = OkHttpClient.Builder()
        clientBuild.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
        clientBuild.readTimeout(readTimeout, TimeUnit.MILLISECONDS)
        clientBuild.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
        // Runs after the timeouts are set, so a subclass can override them.
        configureOkHttp(clientBuild)
        retrofitBuild.client(clientBuild.build())

        // Runs after the client is attached, so a subclass can still replace it.
        configureRetrofit(retrofitBuild)

        return retrofitBuild.build()
    }

    /**
     * Hook for subclasses to adjust the OkHttp client before it is built.
     */
    open fun configureOkHttp(builder: OkHttpClient.Builder) {
    }

    /**
     * Hook for subclasses to adjust the Retrofit builder before it is built.
     */
    open fun configureRetrofit(builder: Retrofit.Builder) {
    }
}
