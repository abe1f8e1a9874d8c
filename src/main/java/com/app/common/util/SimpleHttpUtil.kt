package com.app.common.util

object SimpleHttpUtil {

    enum class SimpleRequestMethod {
        Get,
        Post
    }

    class Request2(
        val url: String,
        val method: SimpleRequestMethod,
        val body: Boolean = false
    ) {
        var headers: MutableMap<String, String> = mutableMapOf()

        var params: MutableMap<String, Any> = mutableMapOf()

        fun addParam(key: String, value: Any) = let {
            params[key] = value
            it
        }
    }

    fun createGetRequest(url: String): Request2 = Request2(url, SimpleRequestMethod.Get)

}
