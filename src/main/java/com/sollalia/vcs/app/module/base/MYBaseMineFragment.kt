/*
 * Base fragment that tracks foreground state, loads a banner on request and destroys it when the
 * fragment is destroyed. The banner is built once and reloaded on each showBannerAd call.
 */
package com.sollalia.vcs.app.module.base

import androidx.viewbinding.ViewBinding
import app.ads.BannerAd
import app.pagestate.PageStateOwner
import com.caldedex.common.module.mine.CaldeDexMineFragment
import com.caldedex.common.module.mine.CaldeDexMineViewModel
import com.caldedex.topon.module.common.PageState

abstract class MYBaseMineFragment<VB : ViewBinding, VM : CaldeDexMineViewModel>
    : CaldeDexMineFragment<VB, VM>(), PageStateOwner {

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

    open fun showBannerAd() {
        // Reused across calls, so repeated calls reload the same banner rather than creating new
        // ones.
        if (this.bannerAd == null) {
            bannerAd = BannerAd(requireActivity(), this, null)
        }
        // Banner width is 80% of the window width
        bannerAd?.load("YOUR_BANNER_PLACEMENT_ID", requireActivity().window.decorView.width * 8 / 10, null)
    }
}
