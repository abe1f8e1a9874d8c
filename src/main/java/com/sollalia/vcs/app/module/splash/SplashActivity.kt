/*
 * Splash screen built on the base splash activity: it chooses the layout and ad unit and sets a
 * transparent, light-mode status bar. When the ad finishes, it opens MainActivity only if this is
 * not a hot launch, then always finishes itself.
 */
package com.sollalia.vcs.app.module.splash

import android.os.Bundle
import com.caldedex.common.module.CaldeDexSplashActivity
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.module.main.MainActivity
import app.util.ActivityHelper

class SplashActivity : CaldeDexSplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityHelper.setStatusBarTransparent(this)
        ActivityHelper.setStatusBarLightMode(this)
    }

    override val layoutResId: Int get() {
        return R.layout.activty_splash_splash2
    }

    override val adUnitId: String get() {
        return "YOUR_SPLASH_PLACEMENT_ID"
    }

    override fun onAdFinished() {
        if (!isHotLaunch()) {
            MainActivity.launch(this)
        }
        finish()
    }
}
