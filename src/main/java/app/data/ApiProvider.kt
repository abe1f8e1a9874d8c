package app.data

import app.net.NetworkModule
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import logging.Logger
import network.MoshiHolder

class ApiProvider : NetworkModule() {

    fun createMainApi2(): MainApi2 {
        val baseUrl = "https://api.backend.example"
        Logger.log("BaseUrl: $baseUrl")

        // Port 8000 is appended to the base URL when the Retrofit client is built.
        return MoshiHolder.genRetrofitClient(this, "$baseUrl:8000").create(MainApi2::class.java)
    }

    override fun configureClient(builder: OkHttpClient.Builder) {
        // Headers are read from NetParams once, here, when the client is configured.
        builder.addInterceptor(HeaderInterceptor(NetParams.getParams()))

        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE keeps the logger in the chain but writes nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(loggingInterceptor)
    }
}
