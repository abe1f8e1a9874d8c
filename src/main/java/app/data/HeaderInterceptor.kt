/*
 * Adds each pair of a fixed map as a header on every outgoing request before passing the request
 * down the chain.
 */
package app.data

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(mNetParas: Map<String, Any>) : Interceptor {
    /**
     * Kept as passed in, so reassigning NetParams.params later does not affect this interceptor.
     */
    val headers: Map<String, Any> = mNetParas

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(addHeaders(request))
    }

    @Throws(IOException::class)
    fun addHeaders(request: Request): Request {
        var request = request
        val builder = request.newBuilder()
        try {
            for (key in headers.keys) {
                // addHeader appends, so an existing header with the same name keeps its value
                // alongside this one.
                builder.addHeader(key, headers[key].toString())
            }
            request = buildRequest(builder)
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException("make header fail-->" + e.message)
        }

        return request
    }

    fun buildRequest(builder: Request.Builder): Request {
        return builder.build()
    }
}
