/*
 * Both members only delegate: isLoggedIn asks AccountPayManager and openLogin launches
 * WeChatLoginActivity. The caller decides which one to use.
 */
package guard

import android.app.Activity
import com.caldedex.common.AccountPayManager
import com.caldedex.common.module.wechatlogin.WeChatLoginActivity

/**
 * 启动页的登录判断：按本地缓存的登录信息
 */
object LoginGuard {
    fun isLoggedIn(activity: Activity): Boolean = AccountPayManager.isLoggedIn(activity)

    fun openLogin(activity: Activity) {
        WeChatLoginActivity.launch(activity)
    }
}
