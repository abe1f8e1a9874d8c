/*
 * Qq login contract: SDK setup by app id, a login whose single callback carries success, an info
 * bean, an error code and a Throwable, and an activity-result hook.
 */
package app.thirdparty

import android.app.Activity
import android.content.Intent
import com.caldedex.common.data.bean.QqLoginInfoBean

interface QqLoginApi {

    fun initSdk(appId: String)

    fun login(activity: Activity, callback: (isSuccess: Boolean, qqLoginInfoBean: QqLoginInfoBean?, errorCode: Int?, error: Throwable?) -> Unit)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
