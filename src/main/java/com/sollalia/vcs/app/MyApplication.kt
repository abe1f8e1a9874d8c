/*
 * Application entry point. It publishes itself as context, lets CaldeDexApplication start, then
 * adds this app's Koin modules and registers the WeChat and QQ login plugins with
 * AccountPayManager. isDebug, appId and versionCode are supplied to the base class, and
 * getSplashActivityClass names this app's splash activity.
 */
package com.sollalia.vcs.app

import android.content.Context
import app.net.BuildConfig
import com.caldedex.common.AccountPayManager
import com.caldedex.common.CaldeDexApplication
import com.caldedex.common.module.CaldeDexSplashActivity
import com.caldedex.qqlogin.QqLoginManager
import com.caldedex.wechatloginpay.WeChatAuthManager
import com.sollalia.vcs.app.module.splash.SplashActivity
import org.koin.core.context.loadKoinModules

/**
 * 应用入口：加载本应用的依赖模块，注册微信与 QQ 登录插件
 */
class MyApplication : CaldeDexApplication() {

    companion object {
        /**
         * Set first thing in onCreate; reading it before then throws
         * UninitializedPropertyAccessException. Only this class can assign it.
         */
        lateinit var context: Context
            private set
    }

    override val isDebug: Boolean
        get() = BuildConfig.DEBUG

    override val appId: String
        get() = "YOUR_TOPON_APP_ID"

    override val versionCode: Int
        get() = packageManager.getPackageInfo(packageName, 0).versionCode

    override fun onCreate() {
        // Assigned before super.onCreate so any code the base class runs can already use it.
        context = this
        super.onCreate()
        // loadKoinModules works only on a Koin context that is already started, so this line
        // relies on super.onCreate having started it.
        loadKoinModules(listOf(app.di.AppModules.viewModelModuleGetter, app.di.AppModules.serviceModuleGetter))
        AccountPayManager.registerWeChatPlugin(WeChatAuthManager, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        AccountPayManager.registerQqPlugin(QqLoginManager, "YOUR_QQ_APP_ID")
    }

    override fun getSplashActivityClass(): Class<out CaldeDexSplashActivity> = SplashActivity::class.java
}
