/*
 * Base main activity that records foreground state on pause and resume, and destroys an optional
 * banner when the activity is destroyed.
 */
package com.sollalia.vcs.app.module.base

import androidx.viewbinding.ViewBinding
import app.ads.BannerAd
import app.pagestate.PageStateOwner
import com.caldedex.common.module.base.CaldeDexViewModel
import com.caldedex.common.module.main.CaldeDexMainActivity
import com.caldedex.topon.module.common.PageState

abstract class MYBaseMainActivity<VB : ViewBinding, VM : CaldeDexViewModel> : CaldeDexMainActivity<VB, VM>(),
    PageStateOwner {

    /**
     * Subclasses assign it; onDestroy releases it before the base teardown.
     */
    protected var bannerAd: BannerAd? = null

    override var pageState: PageState = PageState.FOREGROUND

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
}
