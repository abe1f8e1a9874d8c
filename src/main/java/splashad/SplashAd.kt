/*
 * Wraps a TopOn splash ad. Construction creates the ad, using adUnitId when placementId is empty,
 * applies the skip info and starts loading. The ad is shown in the container only when it is ready
 * and the page is in the foreground. This is checked when show supplies the container and again
 * when loading finishes, so show may come before or after the load.
 */
package splashad

import android.app.Activity
import android.view.ViewGroup
import app.pagestate.PageStateOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.anythink.splashad.api.ATSplashSkipInfo
import com.caldedex.topon.module.common.PageState

/**
 * TopOn 开屏广告：创建即开始加载，show 之后广告一旦就绪且页面在前台便展示在 viewGroup 中
 */
class SplashAd(
    private val activity: Activity,
    private val page: PageStateOwner,
    placementId: String,
    adUnitId: String,
    tolerateTimeout: Int,
    private val listener: SplashAdListener,
    skipInfo: ATSplashSkipInfo?
) {
    private var container: ViewGroup? = null

    /**
     * Each SDK callback goes to listener unchanged. onAdLoaded then also tries to show the ad.
     */
    private val atSplashAd = ATSplashAd(activity, placementId.ifEmpty { adUnitId }, object : ATSplashAdListener {
        override fun onAdLoaded(isTimeout: Boolean) {
            listener.onAdLoaded(isTimeout)
            showIfReady()
        }

        override fun onAdLoadTimeout() = listener.onAdLoadTimeout()

        override fun onNoAdError(error: AdError?) = listener.onNoAdError(error)

        override fun onAdShow(info: ATAdInfo?) = listener.onAdShow(info)

        override fun onAdClick(info: ATAdInfo?) = listener.onAdClick(info)

        override fun onAdDismiss(info: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) = listener.onAdDismiss(info, extraInfo)
    }, tolerateTimeout).apply {
        setSkipInfo(skipInfo)
        loadAd()
    }

    fun show(viewGroup: ViewGroup, skipHeadsUpDeferred: Boolean) {
        container = viewGroup
        showIfReady()
    }

    private fun showIfReady() {
        // Until show is called there is no container, so a load that finishes early just waits for
        // show.
        val viewGroup = container ?: return
        if (atSplashAd.isAdReady && page.pageState == PageState.FOREGROUND) {
            atSplashAd.show(activity, viewGroup)
        }
    }

    fun destroy() {
        atSplashAd.onDestory()
    }
}
