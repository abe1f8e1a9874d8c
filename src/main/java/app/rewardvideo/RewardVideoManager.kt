/*
 * Shows reward video ads through the SDK's auto-load API. The first request initialises the SDK,
 * and each later new placement is registered. A ready ad is shown at once. Otherwise the request
 * is marked pending, and the load callback shows it once that placement loads while the page is in
 * the foreground. loadRewardVideo and the load listener share three fields: the registered
 * placements, the last requested placement and the pending flag.
 */
package app.rewardvideo

import android.app.Activity
import com.caldedex.topon.module.common.PageState
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import app.log.Logger
import app.pagestate.PageStateOwner

class RewardVideoManager(
    private val mActivity: Activity,
    private val mPageStateProvider: PageStateOwner,
    private val mATRewardVideoAutoEventListener: RewardVideoEventAdapter?,
) {
    /**
     * True while the last requested placement was not ready when asked for.
     */
    private var adNotReady = false
    private var requestedPlacementId: String? = null
    /**
     * Placements already passed to the SDK; while empty, the SDK has not been initialised.
     */
    private val placementIds = mutableSetOf<String>()

    fun loadRewardVideo(placementId: String, listener: ATRewardVideoAutoLoadListener?) {
        // On the first call, the SDK is initialised with this placement, and the listener given
        // here receives the load callbacks that are forwarded.
        if (placementIds.isEmpty()) {
            placementIds.add(placementId)
            ATRewardVideoAutoAd.init(mActivity, arrayOf(placementId),
                object : ATRewardVideoAutoLoadListener {
                    override fun onRewardVideoAutoLoaded(loadedPlacementId: String?) {
                        Logger.log("onRewardVideoAutoLoaded, placementId: $loadedPlacementId")
                        // A late load of the requested placement only triggers the pending show
                        // while the page is in the foreground; the pending flag is cleared either
                        // way.
                        if (adNotReady && loadedPlacementId == requestedPlacementId && mPageStateProvider.pageState == PageState.FOREGROUND) {
                            ATRewardVideoAutoAd.show(
                                mActivity, loadedPlacementId, mATRewardVideoAutoEventListener
                            )
                        }
                        // Example: A is requested but not ready, so the flag is true; B loads and
                        // the flag stays true; A then loads while the page is in the background,
                        // so nothing is shown and the flag clears.
                        if (loadedPlacementId == requestedPlacementId) adNotReady = false
                        listener?.onRewardVideoAutoLoaded(loadedPlacementId)
                    }

                    override fun onRewardVideoAutoLoadFail(failedPlacementId: String?, adError: AdError?) {
                        Logger.log("onRewardVideoAutoLoadFail, placementId: $failedPlacementId, adError: ${adError?.fullErrorInfo}")
                        listener?.onRewardVideoAutoLoadFail(failedPlacementId, adError)
                    }

                })
        }

        // Skipped on the first call because init has already added the id; new ids on later calls
        // are added to the running SDK.
        if (!placementIds.contains(placementId)) {
            placementIds.add(placementId)
            ATRewardVideoAutoAd.addPlacementId(placementId)
        }

        // If not ready, the flag makes the next load callback for this placement show the ad.
        requestedPlacementId = placementId
        adNotReady = !ATRewardVideoAutoAd.isAdReady(placementId)
        if (!adNotReady) {
            ATRewardVideoAutoAd.show(mActivity, placementId, mATRewardVideoAutoEventListener)
        }

    }

    companion object {

    }
}
