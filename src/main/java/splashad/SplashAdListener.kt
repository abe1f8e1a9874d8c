/*
 * SplashAd forwards each SDK splash callback, with the same arguments, to the method of the same
 * name here, so an implementer overrides only the events it handles.
 */
package splashad

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo

/**
 * 开屏广告回调，各方法默认不做处理
 */
interface SplashAdListener {
    fun onAdLoaded(isTimeout: Boolean) {}

    fun onNoAdError(error: AdError?) {}

    fun onAdShow(info: ATAdInfo?) {}

    fun onAdDismiss(info: ATAdInfo?, extra: ATSplashAdExtraInfo?) {}

    fun onAdClick(info: ATAdInfo?) {}

    fun onAdLoadTimeout() {}
}
