/*
 * Fetches the grouped voice list from the server and hands it to one registered callback. The list
 * is fetched again whenever an empty-voice event or a login event arrives on the EventBus.
 * loadVoiceList runs the request in a global coroutine, marks the first group selected and sets
 * each package's vip flag. It then replaces voiceParents and notifies the callback on the main
 * thread. A membership-change event is passed straight to the callback without fetching again.
 */
package com.sollalia.vcs.app.module.home

import android.app.Application
import app.data.FavoriteApi
import com.caldedex.common.AccountPayManager
import com.app.common.util.AdOptionManager
import com.app.common.util.SimpleHttpUtil
import com.sollalia.vcs.app.data.bean.VoiceBean
import com.sollalia.vcs.app.data.bean.VoiceParentsBean
import com.sollalia.vcs.app.data.bean.VoiceParentsResp
import com.sollalia.vcs.app.module.base.MYBaseViewModel
import app.voice.event.EmptyVoiceEvent
import app.voice.event.ChangeVipStatusItemEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.Logger
import event.LoginSuccessEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.net.BuildConfig
import app.util.DeviceInfoUtils

class HomeViewModel(app: Application, private val mainApi: FavoriteApi) : MYBaseViewModel(app) {
    interface ListCallback {
        fun onListLoaded()
        fun onVoiceChanged(voiceBean: VoiceBean)
        fun onListLoadFailed()
    }

    /**
     * Starts empty and is replaced as a whole, on the main thread, after each successful load, not
     * changed in place.
     */
    var voiceParents = arrayListOf<VoiceParentsBean>()
    /**
     * Holds one callback only: a later setViewModelAction replaces the earlier one, and while it
     * is null every notification is dropped.
     */
    private var action: ListCallback? = null
    override fun isEventBusEnabled() = true

    fun setViewModelAction(viewModelAction: ListCallback) {
        action = viewModelAction
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAudioData(updateAudioDataEvent: EmptyVoiceEvent) {
        loadVoiceList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateChangeVipStatusEvent(changeVipStatusItemEvent: ChangeVipStatusItemEvent) {
        // Passes on only the event's voiceBean and leaves voiceParents as it is.
        action?.onVoiceChanged(changeVipStatusItemEvent.voiceBean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userLogin(userLoginEvent: LoginSuccessEvent) {
        loadVoiceList()
    }

    fun loadVoiceList() {
        GlobalScope.launch {
            val request = SimpleHttpUtil.createGetRequest("${BuildConfig.HTTPS}://${BuildConfig.DEV_URL}/api/app/voice/list")
            val deviceId = DeviceInfoUtils.getDeviceId(app)
            val result = request
                .addParam("deviceNum", deviceId)
                .addParam("size", 100).execute<VoiceParentsResp>()
            if (result.isSuccess) {
                // A successful result with null data throws here instead of reaching
                // onListLoadFailed.
                val parents = ArrayList(checkNotNull(result.getOrThrow().data))
                parents.forEachIndexed { index, voiceParentsBean ->
                    voiceParentsBean.selected = index == 0
                    // The first package of each group is free; the rest need a membership unless auditing
                    voiceParentsBean.appVoicePackages?.forEachIndexed { packageIndex, voiceBean ->
                        voiceBean.vip = if (AdOptionManager.isAuditing()) {
                            false
                        } else {
                            // For a non-member, package 0 stays free and packages 1 and 2 get vip
                            // true. For a member, every package is false.
                            packageIndex != 0 && !AccountPayManager.isMember(app)
                        }
                    }
                }
                // The list is built on a background thread, then handed over and the callback run
                // on the main thread, where UI code reads it.
                launch(Dispatchers.Main) {
                    voiceParents = parents
                    action?.onListLoaded()
                }
            }
            // Runs only when the result carries an exception, so a load notifies at most one of
            // the two callbacks.
            result.exceptionOrNull()?.let { throwable ->
                Logger.error("get voice list error: ${throwable.message}")
                launch(Dispatchers.Main) {
                    action?.onListLoadFailed()
                }
            }
        }
    }

}
