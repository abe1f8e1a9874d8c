/*
 * Base fragment that makes the status bar transparent, tracks whether the page is in the
 * foreground, and can show a banner or a rewarded video behind a loading dialog. showRewardVideo
 * shows the dialog and asks the manager to load. The load listener clears the reward flag and
 * hides the dialog, and the ad's reward event sets the flag. On close, the flag decides between
 * running the stored callback and showing a toast.
 */
package com.sollalia.vcs.app.module.base

import android.graphics.Color
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.caldedex.base.arch.BaseVMFragment
import com.caldedex.base.arch.BaseViewModel
import com.caldedex.topon.module.common.PageState
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.sollalia.vcs.app.module.dialog.LoadingDialogManager
import app.util.ActivityHelper
import app.ads.BannerAd
import app.pagestate.PageStateOwner
import app.rewardvideo.RewardVideoEventAdapter
import app.rewardvideo.RewardVideoManager
import app.toast.showShortToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>(), PageStateOwner {

    /**
     * Set by the reward event and read on close; it is cleared only when a load succeeds.
     */
    private var rewarded = false
    private var rewardVideoAd: RewardVideoManager? = null
    private var onRewardClosed: (() -> Unit)? = null
    private var bannerAd: BannerAd? = null
    /**
     * Starts as FOREGROUND; onPause and onResume switch it between BACKGROUND and FOREGROUND.
     */
    override var pageState: PageState = PageState.FOREGROUND
    /**
     * The dialog manager is created on first access through loadingDialog.
     */
    private val dialogHolder = lazy { LoadingDialogManager() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.setStatusBarTransparent(activity)
        ActivityHelper.initNavigationBar(activity)
    }

    override fun onDestroy() {
        // The banner is released before the base teardown runs.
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

    /**
     * The manager and its close handler are built once; a close runs the onClosed of the latest
     * call.
     */
    fun showRewardVideo(onClosed: (() -> Unit)?) {
        onRewardClosed = onClosed
        if (this.rewardVideoAd == null) {
            this.rewardVideoAd = RewardVideoManager(requireActivity(), this, object : RewardVideoEventAdapter() {
                override fun onReward(info: ATAdInfo?) {
                    super.onReward(info)
                    rewarded = true
                }
                override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
                    super.onRewardedVideoAdClosed(info)
                    if (rewarded) {
                        // The callback runs after a 500 ms pause
                        launch {
                            delay(500)
                            onRewardClosed?.invoke()
                        }
                    } else {
                        showShortToast("请坚持看完哟,否则无法使用该功能!~")
                    }
                    // The dialog is hidden on every close, whether or not the reward was earned.
                    loadingDialog.dismiss()
                }
            })
        }
        // Shown before loading starts; the load-success, load-failure and close callbacks each
        // dismiss it.
        loadingDialog.show(requireActivity(), Color.parseColor("#1E1F2C"), true)
        rewardVideoAd?.loadRewardVideo("YOUR_REWARD_VIDEO_PLACEMENT_ID", object : ATRewardVideoAutoLoadListener {
            override fun onRewardVideoAutoLoaded(placementId: String?) {
                rewarded = false
                loadingDialog.dismiss()
            }
            override fun onRewardVideoAutoLoadFail(placementId: String?, error: AdError?) {
                showShortToast("正在加载中，时间有点长，请稍后...")
                loadingDialog.dismiss()
            }
        })
    }

    val loadingDialog: LoadingDialogManager
        get() = dialogHolder.value

    open fun showBannerAd() {
        if (this.bannerAd == null) {
            bannerAd = BannerAd(requireActivity(), this, null)
        }
        // Banner width is 80% of the window width
        bannerAd?.load("YOUR_BANNER_PLACEMENT_ID", requireActivity().window.decorView.width * 8 / 10, null)
    }
}
