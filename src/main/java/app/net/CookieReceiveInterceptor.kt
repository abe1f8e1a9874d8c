package app.net

import app.log.Logger
import app.storage.UserPrefs
import com.caldedex.common.CaldeDexApplication
import okhttp3.Interceptor
import okhttp3.Response

//缓存接口请求服务器返回的cookies到sp
class CookieReceiveInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        Logger.v("*************ReceivedCookiesInterceptor********************")

        if (response.headers("set-cookie").isNotEmpty()) {
            //保存cookie到sp
            var cookies = response.headers("set-cookie").toString()
            val lastIndex = cookies.lastIndex
            cookies = cookies.substring(1, lastIndex)

            Logger.v("cookie=>received")
            CaldeDexApplication.application?.let { app->
                UserPrefs.saveSession(app,cookies)
            }

        }
        return response
    }

}
