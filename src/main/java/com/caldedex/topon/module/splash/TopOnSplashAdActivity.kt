/*
 * Base splash screen: onCreate sets the layout, builds a SplashAd and shows it into the
 * splashAdContainer view. Subclasses supply the ad unit, skip info and onAdFinished, which leaves
 * the page. The activity is passed as its own PageStateOwner, and onPause and onResume keep
 * pageState current. Dismissal, a load timeout or a no-ad error each end the page, with the
 * timeout flag keeping a later no-ad error from ending it again.
 */
package com.caldedex.topon.module.splash

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.caldedex.topon.R
import com.caldedex.topon.module.common.PageState
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashSkipInfo
import splashad.SplashAd
import splashad.SplashAdListener
import app.pagestate.PageStateOwner

abstract class TopOnSplashAdActivity : FragmentActivity(),  PageStateOwner {
    override var pageState = PageState.FOREGROUND
    open val layoutResId: Int = R.layout.activity_topon_splash
    abstract val adUnitId: String
    open val adPlacementId: String = ""
    private var splashAd: SplashAd? = null
    /**
     * Milliseconds, passed to SplashAd as tolerateTimeout.
     */
    open val timeoutMillis = 5_000
    /**
     * Written only by the timeout callback and read only by the no-ad callback.
     */
    private var adLoadTimedOut = false

    abstract fun getSkipInfo(): ATSplashSkipInfo?
    open fun isSkipEnabled() = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        loadSplashAd()
    }

    override fun onDestroy() {
        // Releases the ad before the activity itself is torn down.
        splashAd?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    open fun loadSplashAd() {
        splashAd = SplashAd(
            activity = this,
            page = this,
            placementId = adPlacementId,
            adUnitId = adUnitId,
            tolerateTimeout = timeoutMillis,
            listener = object : SplashAdListener {
                override fun onAdLoaded(isTimeout: Boolean) {
                    super.onAdLoaded(isTimeout)
                }

                override fun onNoAdError(error: AdError?) {
                    super.onNoAdError(error)
                    // A timeout has already finished the page
                    if (!adLoadTimedOut) {
                        onAdFinished()
                    }
                }

                override fun onAdShow(info: ATAdInfo?) {
                    super.onAdShow(info)
                    onAdShown(info)
                }

                override fun onAdDismiss(
                    info: ATAdInfo?,
                    extra: ATSplashAdExtraInfo?
                ) {
                    super.onAdDismiss(info, extra)
                    onAdFinished()
                }

                override fun onAdClick(info: ATAdInfo?) {
                    super.onAdClick(info)
                }

                override fun onAdLoadTimeout() {
                    super.onAdLoadTimeout()
                    // The flag is set before onAdFinished so that a no-ad error arriving
                    // afterwards sees it.
                    adLoadTimedOut = true
                    onAdFinished()
                }
            }, skipInfo = getSkipInfo()
        )
        // The !! holds because splashAd was assigned just above; an overriding layoutResId needs a
        // view with the splashAdContainer id.
        splashAd!!.show(
            viewGroup = findViewById(R.id.splashAdContainer),
            skipHeadsUpDeferred = isSkipEnabled()
        )
    }

    open fun onAdShown(info: ATAdInfo?) {}

    abstract fun onAdFinished()
}
