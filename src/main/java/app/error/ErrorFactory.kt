/*
 * Wraps three kinds of failure into a RetrofitException tagged with an ErrorKind. A server error
 * keeps the CommonResponse and has no cause; parse and network errors carry the thrown
 * RuntimeException and a null response.
 */
package app.error

import com.caldedex.base.net.CommonResponse
import com.caldedex.base.net.exception.ErrorKind
import com.caldedex.base.net.exception.RetrofitException

/**
 * 统一的错误生成
 */
object ErrorFactory {
    /**
     * 返回服务器的错误信息
     */
    fun serverError(commonResponse: CommonResponse<*>): RetrofitException {
        return RetrofitException(ErrorKind.SERVER, commonResponse)
    }

    /**
     * 返回客户端解析的错误
     */
    fun parseError(runtimeException: RuntimeException): RetrofitException {
        return RetrofitException(ErrorKind.DATA_PARSE, null, runtimeException)
    }

    /**
     * 返回客户端的网络问题
     */
    fun networkError(runtimeException: RuntimeException): RetrofitException {
        return RetrofitException(ErrorKind.NETWORK, null, runtimeException)
    }
}
