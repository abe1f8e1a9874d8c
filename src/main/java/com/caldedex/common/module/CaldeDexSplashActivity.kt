/*
 * Splash screen that wraps the TopOn splash ad flow in login and ad-switch checks. A hot launch
 * goes straight to the base ad load. A cold launch first has the application load ad options and
 * requests an ad only when the "splash_ad" switch is on; otherwise it ends at once. Users who are
 * not logged in get a prompt first. A lazily built round skip button is handed to the ad SDK
 * through getSkipInfo and counts down on each tick.
 */
package com.caldedex.common.module

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.util.ActivityStarter
import com.caldedex.common.CaldeDexApplication
import com.app.common.util.AdOptionManager
import com.caldedex.topon.R
import com.caldedex.topon.module.splash.TopOnSplashAdActivity
import com.anythink.splashad.api.ATSplashSkipAdListener
import com.anythink.splashad.api.ATSplashSkipInfo
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import app.log.Logger
import guard.LoginGuard
import app.util.DensityUtils
import ui.LinkSpanHelper

abstract class CaldeDexSplashActivity : TopOnSplashAdActivity() {

    /**
     * Built on first use: 60dp wide by 32dp tall (at dp(10)=30px, that is 180 by 96 px), with a
     * 40dp top margin.
     */
    private val skipButton = lazy {
        QMUIRoundButton(this).apply {
            layoutParams = let {
                val dp10 = DensityUtils.dp(this@CaldeDexSplashActivity, 10)
                val dp4 = DensityUtils.dp(this@CaldeDexSplashActivity, 4)
                // The layout params class must match the container's type, and only FrameLayout
                // params carry gravity, so the button is right-aligned only in that case.
                if (this@CaldeDexSplashActivity.findViewById<View>(R.id.splashAdContainer) is FrameLayout) {
                    FrameLayout.LayoutParams(dp10 * 6, (dp10 * 3.2).toInt()).apply {
                        topMargin = dp4 * 10
                        leftMargin = dp10
                        rightMargin = dp10
                        gravity = Gravity.END
                    }
                } else {
                    ViewGroup.MarginLayoutParams(dp10 * 6, (dp10 * 3.2).toInt()).apply {
                        topMargin = dp4 * 10
                        leftMargin = dp10
                        rightMargin = dp10
                    }
                }
            }
            gravity = Gravity.CENTER
            setBgData(ColorStateList.valueOf(Color.parseColor("#30000000")))
            (background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
            textSize = 10f
            setTextColor(Color.WHITE)
            text = "跳过 5"
        }
    }

    /**
     * Wraps the same skipButton instance, so the SDK callbacks below update the view the SDK was
     * given.
     */
    private val skipInfo = lazy {
        ATSplashSkipInfo(skipButton.value, object : ATSplashSkipAdListener {
            override fun isSupportCustomSkipView(isSupport: Boolean) {
                Logger.debug("isSupportCustomSkipView, isSupport: $isSupport")
                // The button joins the ad container only when the SDK accepts a custom skip view;
                // otherwise it is never attached.
                if (isSupport) {
                    findViewById<ViewGroup>(R.id.splashAdContainer).addView(skipButton.value)
                }
            }

            override fun onAdTick(duration: Long, remainder: Long) {
                Logger.debug("onAdTick, duration: $duration, remainder: $remainder")
                if (remainder > 0) {
                    // remainder is in milliseconds and integer division truncates, so 3500 shows 3
                    // and 999 shows 0.
                    skipButton.value.text = "跳过 ${(remainder / 1000).toInt()}"
                } else {
                    // At zero or below, the button is hidden rather than removed.
                    skipButton.value.isVisible = false
                }
            }
        })
    }
    private var hotLaunch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the flag is already set when the base class starts up; a
        // missing extra means a cold launch.
        hotLaunch = intent.getBooleanExtra("hot_launch", false)
        super.onCreate(savedInstanceState)
    }

    fun isHotLaunch() = hotLaunch

    /**
     * Takes one of three paths: a login prompt, a direct ad load for hot launches that skips
     * option loading, or an option load followed by the splash_ad check.
     */
    override fun loadSplashAd() {
        if (!LoginGuard.isLoggedIn(this)) {
            LinkSpanHelper(this) { openLoginThenStart() }.show()
        } else if (hotLaunch) {
            super.loadSplashAd()
        } else {
            (application as CaldeDexApplication).loadAdOptions {
                AdOptionManager.apply {
                    Logger.info("ad switch：${isOperationEnabled("splash_ad")}")
                    if (isOperationEnabled("splash_ad")) {
                        super.loadSplashAd()
                    } else {
                        // With the switch off, no ad is requested and the flow ends as though an
                        // ad had finished.
                        onAdFinished()
                    }
                }
            }
        }
    }

    override fun getSkipInfo() = skipInfo.value

    private fun openLoginThenStart() {
        // Ad options load right after login is opened, with the same switch check as a cold
        // launch; nothing here waits for a login result.
        LoginGuard.openLogin(this)
        (application as CaldeDexApplication).loadAdOptions {
            AdOptionManager.apply {
                Logger.info("ad switch：${isOperationEnabled("splash_ad")}")
                if (isOperationEnabled("splash_ad")) {
                    super.loadSplashAd()
                } else {
                    onAdFinished()
                }
            }
        }
    }

    companion object {
        // Opens the splash screen again as a hot launch
        fun launch(activity: Activity, splashActivityClass: Class<out CaldeDexSplashActivity>) {
            // onCreate reads this hot_launch extra, so this path skips ad option loading.
            ActivityStarter.with(activity).withData("hot_launch", true).startActivity(splashActivityClass)
        }
    }
}
