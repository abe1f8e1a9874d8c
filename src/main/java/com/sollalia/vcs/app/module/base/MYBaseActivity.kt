/*
 * Activity base that reports foreground or background state through PageStateOwner, destroys any
 * banner ad with the page, and sets the status bar color before making it transparent during data
 * setup.
 */
package com.sollalia.vcs.app.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.caldedex.base.arch.BaseVMActivity
import com.caldedex.base.arch.BaseViewModel
import com.caldedex.topon.module.common.PageState
import com.sollalia.vcs.app.R
import app.util.ActivityHelper
import app.ads.BannerAd
import app.pagestate.PageStateOwner

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>(), PageStateOwner {
    /**
     * Set by subclasses when they show a banner; it stays null otherwise.
     */
    var bannerAd: BannerAd? = null
    /**
     * Starts as FOREGROUND, turns BACKGROUND in onPause and FOREGROUND again in onResume.
     */
    private var pageState: PageState = PageState.FOREGROUND

    override fun onDestroy() {
        bannerAd?.destroy()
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

    override fun getPageState(): PageState {
        return pageState
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The color is applied first, then ActivityHelper makes the bar transparent.
        window.statusBarColor = getColor(R.color.bg_color)
        ActivityHelper.setStatusBarTransparent(this)
    }
}
