/*
 * Concrete login screen that gives the base class its layout: the agreement text lives in tvUser,
 * and the binding gets this page and the view model. launch starts the screen directly with
 * request code 1102 and the channel names, so its result arrives in onActivityResult and not
 * through the lifecycle observer.
 */
package com.caldedex.common.module.wechatlogin

import android.os.Bundle
import android.widget.TextView
import com.caldedex.common.AccountPayManager
import com.caldedex.common.data.bean.LoginChannel
import com.caldedex.common.databinding.ActivityWechatLoginBinding
import app.util.ActivityStarter

open class WeChatLoginActivity : CaldeDexLoginActivity<ActivityWechatLoginBinding>() {

    override val agreementTextView: TextView
        get() = viewBinding.tvUser

    /**
     * super runs first so the view model callbacks are set before the binding exposes the view
     * model to the layout.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewBinding.page = this
        viewBinding.viewModel = viewModel
    }

    companion object {

        fun launch(any: Any, loginTypeList: List<LoginChannel> = listOf(
            LoginChannel.WECHAT, LoginChannel.QQ
        ),
        ) {
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            AccountPayManager.sdkConfig.ensureInitialized()
            ActivityStarter
                .with(any)
                .withRequestCode(1102)
                .withData("login_channel_list", ArrayList(loginTypeList.map { it.name }))
                .startActivity(WeChatLoginActivity::class.java)
        }
    }
}
