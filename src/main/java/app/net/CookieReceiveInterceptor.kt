/*
 * Merges the cookies from each response's Set-Cookie headers into the session string kept in
 * UserPrefs. SignatureInterceptor later sends that string as the Cookie header.
 */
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
            //保存cookie到sp: name=value pairs only, each new cookie replacing a kept one of its name
            val received = response.headers("set-cookie").map { it.substringBefore(';').trim() }

            Logger.v("cookie=>received")
            // Nothing is stored when no application instance is set. A missing or empty stored
            // string yields only the received pairs. Example: stored "a=1; b=2" and received "b=3;
            // Path=/" give "a=1; b=3".
            CaldeDexApplication.application?.let { app->
                val kept = UserPrefs.getSession(app).orEmpty().split("; ").filter { old ->
                    old.isNotEmpty() && received.none { it.substringBefore('=') == old.substringBefore('=') }
                }
                UserPrefs.saveSession(app, (kept + received).joinToString("; "))
            }

        }
        // The response is passed on unchanged; only its headers are read.
        return response
    }

}
