/*
 * Implements the reward video auto event listener's callbacks as empty bodies, so subclasses
 * override only the ones they need and every other event is ignored.
 */
package app.rewardvideo

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener

open class RewardVideoEventAdapter : ATRewardVideoAutoEventListener() {
    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {}

    override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) {}

    override fun onRewardedVideoAdPlayFailed(adError: AdError?, adInfo: ATAdInfo?) {}

    override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {}

    override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) {}

    override fun onReward(adInfo: ATAdInfo?) {}
}
