/*
 * Wraps the Koin-provided RequestApi in a small builder: a Request collects url, method, headers
 * and params, and execute sends it and decodes the body into T with the Koin-provided Moshi.
 */
package com.app.common.util

import app.net.RequestApi
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

object SimpleHttpUtil {

    enum class SimpleRequestMethod {
        Get,
        Post
    }

    class Request(
        val url: String,
        val method: SimpleRequestMethod,
        val isJson: Boolean = false
    ) {
        var headers: MutableMap<String, String> = mutableMapOf()

        var params: MutableMap<String, Any> = mutableMapOf()

        /**
         * Returns the same Request so calls can be chained.
         */
        fun addParam(key: String, value: Any) = let {
            params[key] = value
            it
        }

        /**
         * 发送请求并把响应的 Json 解析为 T；网络错误、非 2xx 响应和解析失败都作为失败返回
         */
        suspend inline fun <reified T> execute(): Result<T> = runCatching {
            val api = KoinJavaComponent.inject<RequestApi>(RequestApi::class.java).value
            val response = if (method == SimpleRequestMethod.Get) {
                // GET params are converted with toString, while POST passes the map unchanged.
                api.get(url, params.mapValues { it.value.toString() }, headers)
            } else {
                api.post(url, params, headers)
            }
            // A null body throws with the status code and url, and a JSON null makes `!!` throw;
            // runCatching turns both into Result.failure.
            val body = response.body()?.string() ?: throw IllegalStateException("http ${response.code()}: $url")
            KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter(T::class.java).fromJson(body)!!
        }
    }

    fun createGetRequest(url: String): Request = Request(url, SimpleRequestMethod.Get)

}
