/*
 * Adds shared headers to every outgoing request. These are each non-null entry of the given map,
 * the stored session as Cookie, a millisecond timeStamp, and a content header. The content header
 * is the Base64 of an AES/CBC encryption whose plaintext and IV both begin with that same
 * timestamp. Any failure while building the headers surfaces from the call as an IOException.
 */
package app.net

import android.app.Application
import android.util.Base64
import app.log.Logger
import app.storage.UserPrefs
import com.caldedex.common.CaldeDexApplication
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.java.KoinJavaComponent

//添加公共的header参数
class SignatureInterceptor(private val mNetParas: Map<String, Any?>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(addSignatureHeaders(chain.request()))

    //用于生成请求的Builder，方便在需要时对请求进行自定义
    fun buildRequest(builder: Request.Builder): Request = builder.build()

    /**
     * AES/CBC needs an IV of exactly 16 bytes, so the byte length of iv matters: a 13-digit
     * millisecond time plus "aes" gives 16. Any exception inside the try is only printed and
     * leaves encrypted null.
     */
    fun encryptAes(content: String, iv: String): String {
        var encrypted: ByteArray? = null

        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keyspec = SecretKeySpec("0000000000000000".toByteArray(), "AES")
            val ivspec = IvParameterSpec(iv.toByteArray())

            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec)

            // PKCS5 padding rounds the output up to a multiple of 16 bytes. For example, 39 input
            // bytes give 48 bytes, which become 64 Base64 characters.
            encrypted = cipher.doFinal(content.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //如果最后不需要base64编码处理的话就请求数据转成字符串时记得要对空值进行判断处理
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    // 向请求中添加签名头信息
    private fun addSignatureHeaders(request: Request): Request {
        val builder = request.newBuilder()
        try {
            // The shared map is read on every request, so an entry added later, such as a token,
            // is sent from then on.
            for (key in mNetParas.keys) {
                val value = mNetParas[key]
                if (value != null) {
                    // addHeader appends, so a key already on the request is sent twice rather than
                    // replaced.
                    builder.addHeader(key, value.toString())
                }
            }

            val time = System.currentTimeMillis().toString()

            // The session is read fresh for each request, so a cookie that
            // CookieReceiveInterceptor saves applies to the next call.
            val app = KoinJavaComponent.inject(Application::class.java).value as CaldeDexApplication
            val cookie = UserPrefs.getSession(app)

            if (cookie != null) {
                builder.addHeader("Cookie", cookie)
                Logger.v("set header cookie value：<hidden>")
            }


            //获取签名
            builder.addHeader("timeStamp", time) //添加请求头信息
            val contentStr = "SIGN_SECRET_PLACEHOLDER"
            val ivStr = "aes"
            // Both the plaintext and the IV start with the current time, so both change every
            // millisecond.
            val encryptStr = encryptAes(
                time + contentStr,
                time + ivStr
            )
            builder.addHeader("content", encryptStr) //添加请求头信息

            return buildRequest(builder)
        } catch (e: Exception) {
            e.printStackTrace()
            // OkHttp interceptors report failed calls through IOException, so any error above is
            // rewrapped with its message.
            throw IOException("make header fail-->${e.message}")
        }
    }

}
