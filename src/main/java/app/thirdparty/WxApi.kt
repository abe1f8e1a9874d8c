/*
 * Wx contract: init takes a context, app id and secret; loginWithToken returns the token and user
 * info as one Pair, and pay reports success, an error code and a Throwable through callbacks.
 */
package app.thirdparty

import android.content.Context
import com.caldedex.common.data.bean.WxPayBean
import com.caldedex.common.data.bean.WxTokenBean
import com.caldedex.common.data.bean.WxUserInfoBean

interface WxApi {


    fun init(context: Context, appID: String, secret: String)

    fun loginWithToken(callback: (isSuccess: Boolean, pair: Pair<WxTokenBean, WxUserInfoBean>?, errorCode: Int?, error: Throwable?) -> Unit)

    fun pay(wxPayBean: WxPayBean, callback: (isSuccess: Boolean, errorCode: Int?, error: Throwable?) -> Unit)

}
