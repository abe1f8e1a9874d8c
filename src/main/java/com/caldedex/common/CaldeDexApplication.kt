/*
 * Base Android Application that starts Koin, tracks activity lifecycle, keeps screen-density
 * adaptation in step for activities excluded from AutoSize, and loads remote ad options. onCreate
 * stores the static instance, starts Koin and then calls initComponents; loadAdOptions is a
 * separate step that a caller must invoke. It sets the session cookie, initializes Umeng and the
 * ad SDK, then fetches ad options and user info in parallel before calling back on the main
 * thread. The lifecycle tracker shares adaptPending, inBackground and backgroundTime with this
 * class, and uses them to relaunch the splash screen after a long enough absence.
 */
package com.caldedex.common

import android.app.Activity
import android.app.Application
import androidx.annotation.CallSuper
import com.caldedex.base.arch.BaseApplication
import com.caldedex.base.arch.ForegroundTracker
import com.caldedex.common.data.bean.BaseReq
import com.caldedex.common.module.CaldeDexSplashActivity
import com.caldedex.common.net.MainApi
import com.app.common.util.AdOptionManager
import com.app.common.util.AgreementUrls
import com.caldedex.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.google.gson.Gson
import com.ss.android.downloadlib.activity.JumpKllkActivity
import com.ss.android.downloadlib.activity.TTDelegateActivity
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity
import com.umeng.commonsdk.UMConfigure
import app.ads.AdSdkInitializer
import app.di2.AppModules
import app.log.Logger
import app.storage.UserPrefs
import app.net.CommonHeaders
import app.util.DeviceInfoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Subclasses supply the splash activity class; isDebug, appId, signKey and versionCode used below
 * come from the supertypes, not from this class.
 */
abstract class CaldeDexApplication : BaseApplication(),AppBuildInfo{
    /**
     * Set when an activity excluded from AutoSize stops, so the next adapted activity to resume
     * converts its density once more, then cleared.
     */
    private var adaptPending = false
    companion object {
        // 当前 Application 实例
         var instance: Application? = null
        //获取Application的Context引用
        val application: Application?
            get() {
                // Null until onCreate has run.
                return instance
            }
    }

    /**
     * Resolved from Koin on first read, so it must not be read before onCreate has started Koin.
     */
    val mMainApi: MainApi by lazy {
        inject<MainApi>().value
    }

   /**
    * Milliseconds timestamp taken in onEnterForeground and compared against the current time in
    * onResume.
    */
   private var backgroundTime: Long = 0
   /**
    * True from onEnterForeground until the next onResume clears it; only while true can the splash
    * relaunch happen.
    */
   private var inBackground = false

    /**
     * Resumed activities with these class names never trigger the splash relaunch.
     */
    private val excludedActivityNames= arrayOf<String?>(Stub_Standard_Portrait_Activity::class.java.name)


    private val lifecycleCallback=object : ForegroundTracker(){
        override fun onActivityResumed(activity: Activity) {
            // Only adapted activities re-apply density, and only when a cancelled activity stopped
            // before them.
            if (!AutoSizeConfig.getInstance().externalAdaptManager.isCancelAdapt(activity.javaClass)) {
                if (adaptPending) {
                    adaptPending = false
                    // Per-activity adapt info wins; without it the global design size is used.
                    val externalAdaptInfoOfActivity = AutoSizeConfig.getInstance().externalAdaptManager.getExternalAdaptInfoOfActivity(activity.javaClass)
                    if (externalAdaptInfoOfActivity != null) {
                        AutoSize.autoConvertDensityOfExternalAdaptInfo(activity, externalAdaptInfoOfActivity)
                    } else {
                        AutoSize.autoConvertDensityOfGlobal(activity)
                    }
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (AutoSizeConfig.getInstance().getExternalAdaptManager().isCancelAdapt(activity.javaClass)) {
                adaptPending = true
            }
        }

        override fun onResume(activity: Activity) {

            //backgroundTime 后台切换前台广告
            if (AccountPayManager.isLoggedIn(this@CaldeDexApplication)&&inBackground && AdOptionManager.isOperationEnabled("bg_splash_ad")) {
                // Example: with a bg_splash_ad value of 30 the threshold is 30000 ms, so an
                // absence of 45000 ms relaunches the splash screen. A null value counts as 0, so
                // any positive gap qualifies.
                val diffTime = System.currentTimeMillis() - backgroundTime
                val time = AdOptionManager.getOperationNumValue("bg_splash_ad")
                if(diffTime>(time?:0) * 1000){
                    val topActivity=this@CaldeDexApplication.topActivity
                    // Skips the relaunch when the splash screen is already on top, which avoids
                    // stacking splash screens.
                    if (topActivity?.javaClass?.name!= getSplashActivityClass().name&&!excludedActivityNames.contains(activity.javaClass.name))
                    {
                        CaldeDexSplashActivity.launch(activity, getSplashActivityClass())
                        activity.overridePendingTransition(R.anim.scale_in, 0)
                    }
                }
            }
            // Cleared on every resume whatever the branch above did, so only the first resume
            // after onEnterForeground can launch the splash screen.
            inBackground = false
        }

        override fun onEnterForeground(activity: Activity) {
            inBackground = true
            backgroundTime = System.currentTimeMillis()
        }


    }

    @CallSuper
    override fun onCreate() {
        super.onCreate()
        instance = this
        // Koin can be started only once per process; a second startKoin throws.
        startKoin {
            androidContext(this@CaldeDexApplication )
            modules(AppModules.viewModelModule,AppModules.serviceModule)
        }
        initComponents()
    }

    @CallSuper
    open fun initComponents() {
        // The activity lifecycle logger is installed only in debug builds.
        if (isDebug) {
            Logger.setLogger(Logger.ActivityLifecycleListener())
        }
        // 监听整个应用的生命周期
        registerActivityLifecycleCallbacks(lifecycleCallback)
        //配置广告sdk的webSuffix
        AdSdkInitializer.configureWebViewSuffix(this)
        //UMConfigure.preInit用于初始化 预初始化
        UMConfigure.preInit(this, AgreementUrls.getUmengKey(this),
            AccountPayManager.getChannelName(this) )


        // Ad SDK, download-compliance and splash activities keep their own density; stopping any
        // of them sets adaptPending.
        AutoSizeConfig.getInstance().externalAdaptManager
            .addCancelAdaptOfActivity(Stub_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity::class.java)
            .addCancelAdaptOfActivity(AppPrivacyPolicyActivity::class.java)
            .addCancelAdaptOfActivity(AppDetailInfoActivity::class.java)
            .addCancelAdaptOfActivity(TTDelegateActivity::class.java)
            .addCancelAdaptOfActivity(JumpKllkActivity::class.java)
            .addCancelAdaptOfActivity(DownloadTaskDeleteActivity::class.java)
            .addCancelAdaptOfActivity(JumpUnknownSourceActivity::class.java)
            .addCancelAdaptOfActivity(getSplashActivityClass())

    }

    @CallSuper
    open fun loadAdOptions(adOptionLoadedCallback:suspend ()-> Unit ) {
        // A stored session is sent as a Cookie header on later requests; without one the account
        // is logged out.
        val cookie = UserPrefs.getSession(this)
        if (cookie != null) {
            CommonHeaders.headers.put("Cookie", cookie)
        }else{
            AccountPayManager.logout(this)
        }

        // Umeng and the ad SDK are initialized here, before the network coroutine starts.
        initUmeng() //初始化umeng sdk
        val umengChannel = AccountPayManager.getChannelName(this)
        //广告 SDK 配置
        initAdSdk(umengChannel)

        // Runs on the default dispatcher and is not tied to any lifecycle.
        GlobalScope.launch {
            try {
               // If uploadActiveEvent throws, the outer catch skips both fetches, but the callback
               // still runs.
               if (AccountPayManager.isLoggedIn(this@CaldeDexApplication)) { //有用户登录信息时才发送激活日志
                    //发送激活日志
                   AccountPayManager.uploadActiveEvent()
                }
                val adOptionDeferred = async {
                    // On failure adOptionInfo is set to null, replacing any earlier value.
                    AdOptionManager.adOptionInfo = runCatching {
                        mMainApi.getInfos(BaseReq(
                            DeviceInfoUtils.getDeviceId(this@CaldeDexApplication),
                            signKey,
                            "ANDROID",
                            umengChannel,
                            versionCode //基础配置
                        ))
                    }.onFailure {
                        Logger.error("CaldeDexApplocation getAdOptionInfo error: ${it.message}")
                    }.getOrNull()
                    Logger.info("******CaldeDexApplocation getAdOptionInfo******")
                    Logger.info(Gson().toJson(AdOptionManager.adOptionInfo))
                }
                val userInfoDeferred = async {
                    // runCatching keeps a failure here from cancelling the sibling ad-option
                    // request.
                    runCatching {
                        if (AccountPayManager.getLoginInfo(this@CaldeDexApplication) != null) {
                            AccountPayManager.queryUserInfo(this@CaldeDexApplication) //查询enduser
                        }
                    }.onFailure {
                        Logger.error("queryUserInfo error: ${it.message}")
                    }
                    Logger.info("******CaldeDexApplocation queryUserInfo******")
                    Logger.info(Gson().toJson(AccountPayManager.getLoginInfo(this@CaldeDexApplication)))
                }

                // Waits for both requests; each already handles its own errors.
                awaitAll(adOptionDeferred,userInfoDeferred)
            } catch (e: Exception) {
                Logger.error(e)
            }
            // The callback always runs on the main thread, whether or not the requests succeeded.
            withContext(Dispatchers.Main) {
                adOptionLoadedCallback.invoke()
            }
        }
    }


    /**
     * Used both as the relaunch target and as an activity excluded from AutoSize.
     */
    abstract  fun getSplashActivityClass(): Class<out CaldeDexSplashActivity>

    /***
     * 获取 AppKey
     *
     * @return String
     */
    override val appKey: String
        get() = super.appKey

    /***
     * 初始化 umeng
     */
    open fun initUmeng() {
        // 是否打印友盟日志
        UMConfigure.setLogEnabled(isDebug)
        // 初始化友盟基础组件：设备类型为手机，推送密钥为空
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    /**
     * The activity last recorded by the lifecycle tracker; may be null.
     */
    val topActivity:Activity?
        get() {
            return lifecycleCallback.currentActivity
        }

    /***
     * 初始化广告 SDK
     */
    open fun initAdSdk(umengChannel:String){
        // Receives the same channel name as Umeng, so both SDKs report under one channel.
        AdSdkInitializer.init(this@CaldeDexApplication,appId,
        appKey,isDebug,umengChannel)
        // An empty object, so every callback uses the interface's default bodies.
        AdSdkInitializer.setGlobalCallBack(object :TopOnGlobalCallBack{})
    }

}
