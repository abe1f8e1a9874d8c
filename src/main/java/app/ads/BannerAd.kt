/*
 * Shows an ad SDK banner view in a page, but only once an ad has loaded while the page is in the
 * foreground. BannerAd owns one banner view, created hidden. load attaches it once, to the given
 * container or to the activity's content view, then sets the placement and listener and starts
 * loading. destroy detaches and releases the view, so load comes first and the object is not
 * reused after. showInterstitialAd builds such a banner for a fragment when its operation switch
 * is on, and ties destroy to the fragment's lifecycle.
 */
package app.ads

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.pagestate.PageStateOwner
import com.app.common.util.AdOptionManager
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.AdError
import com.caldedex.topon.module.common.PageState

/**
 * TopOn 横幅广告。container 为空时横幅浮在页面底部；没有广告时横幅隐藏
 */
class BannerAd(
    private val activity: Activity,
    private val page: PageStateOwner,
    private val container: ViewGroup? = null
) {
    /**
     * It starts GONE, so nothing shows until onBannerLoaded decides whether the banner is visible.
     */
    private val bannerView = ATBannerView(activity).apply { visibility = View.GONE }

    fun load(placementId: String, width: Int, listener: ATBannerListener?) {
        // The parent check lets repeated load calls reuse the attached view; adding a view that
        // already has a parent would throw IllegalStateException.
        if (bannerView.parent == null) {
            // The width is the caller's pixel value and the height wraps the ad. Bottom and
            // horizontal-centre gravity puts the banner at the foot of the page.
            val params = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            (container ?: activity.findViewById(android.R.id.content)).addView(bannerView, params)
        }
        bannerView.setPlacementId(placementId)
        bannerView.setBannerAdListener(object : ATBannerListener {
            override fun onBannerLoaded() {
                // The page state is read when the ad arrives, so an ad that loads while the page
                // is not in the foreground stays hidden.
                bannerView.visibility = if (page.pageState == PageState.FOREGROUND) View.VISIBLE else View.GONE
                listener?.onBannerLoaded()
            }

            override fun onBannerFailed(error: AdError?) {
                // A failed load hides the banner again before the caller's listener hears about
                // it.
                bannerView.visibility = View.GONE
                listener?.onBannerFailed(error)
            }
        })
        bannerView.loadAd()
    }

    /**
     * Removing the view first does nothing when it was never attached; the SDK view is released
     * afterwards.
     */
    fun destroy() {
        (bannerView.parent as? ViewGroup)?.removeView(bannerView)
        bannerView.destroy()
    }
}

/**
 * 运营开关 key 打开时在页面底部显示横幅，页面销毁时一起销毁；之后执行 onDone
 */
fun <F> F.showInterstitialAd(key: String, onDone: (() -> Unit)?) where F : Fragment, F : PageStateOwner {
    // When the switch is off, no banner is made, but onDone still runs below.
    if (AdOptionManager.isOperationEnabled(key)) {
        val banner = BannerAd(requireActivity(), this)
        // The width is 80% of the decor view's current pixel width: for example, 1080 * 8 / 10 =
        // 864.
        banner.load("YOUR_BANNER_PLACEMENT_ID", requireActivity().window.decorView.width * 8 / 10, null)
        // The observer watches the fragment's own lifecycle, not its view's, so the banner is
        // destroyed when the fragment reaches ON_DESTROY.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = banner.destroy()
        })
    }
    // onDone runs at once and does not wait for the ad to load or fail.
    onDone?.invoke()
}
