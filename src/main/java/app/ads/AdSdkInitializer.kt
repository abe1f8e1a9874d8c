/*
 * Starts and configures the ATSDK ad SDK. init turns off direct download in TTATInitManager,
 * starts ATSDK with the app id and key, then stores the optional channel and sub-channel and
 * passes them to the SDK. Only when logging is requested does it add network logging, integration
 * checking and test-device info. configureWebViewSuffix is separate from init and gives each
 * non-main process its own WebView data directory.
 */
package app.ads

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.caldedex.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATSDK
import com.anythink.network.toutiao.TTATInitManager

/**
 *    desc   : 广告sdk初始化
 */
object AdSdkInitializer {

    private var callback: TopOnGlobalCallBack? = null
    private var channel: String? = null
    private var subChannel: String? = null


    private fun logDeviceInfo(info: String) {
        StringBuilder().append("deviceInfo: ").append(info)
    }

    fun setGlobalCallBack(topOnGlobalCallBack: TopOnGlobalCallBack) {
        callback = topOnGlobalCallBack
    }

    fun configureWebViewSuffix(application: Application) {
        // WebView.setDataDirectorySuffix and Application.getProcessName need API 28, so older
        // devices skip the whole step.
        if (Build.VERSION.SDK_INT < 28) return
        val processName = Application.getProcessName()
        // WebView does not allow several processes to share one data directory, so only a process
        // whose name differs from the package name gets a suffix. This must happen before any
        // WebView is created in that process.
        if (application.packageName != processName) {
            WebView.setDataDirectorySuffix(processName)
        }
    }

    private fun applyChannels() {
        // A null channel or sub-channel is not passed to the SDK at all.
        channel?.let { ATSDK.setChannel(it) }
        subChannel?.let { ATSDK.setSubChannel(it) }
    }

    fun init(
        application: Application,
        appId: String,
        appKey: String,
        isOpenLog: Boolean = false,
        channel: String? = null,
        subChannel: String? = null
    ) {

        TTATInitManager.getInstance().setIsOpenDirectDownload(false)
        ATSDK.init(application, appId, appKey)
        // The fields are set first because applyChannels reads the fields, not these parameters.
        this.channel = channel
        this.subChannel = subChannel
        applyChannels()
        // With the default false, none of these debug calls run. testModeDeviceInfo delivers its
        // text through the lambda.
        if (isOpenLog) {
            ATSDK.setNetworkLogDebug(true)
            ATSDK.integrationChecking(application)
            ATSDK.testModeDeviceInfo(application) { logDeviceInfo(it) }
        }
    }
}
