/*
 * Fetches ad options from MainApi and stores the result in the shared AdOptionManager, which
 * MainActivity checks on each resume.
 */
package com.sollalia.vcs.app.module.main

import android.app.Application
import org.greenrobot.eventbus.EventBus
import com.caldedex.common.data.bean.AdOptionInfo
import com.caldedex.common.data.bean.BaseReq
import com.caldedex.common.module.base.CaldeDexViewModel
import com.caldedex.common.net.MainApi
import com.app.common.util.AdOptionManager
import com.app.common.util.AgreementUrls
import app.voice.event.EmptyVoiceEvent
import app.log.Logger
import app.util.DeviceInfoUtils
import kotlin.collections.emptyList

class MainViewModel(app: Application, val mainApi: MainApi) :
    CaldeDexViewModel(app = app) {


    fun loadAdOptionInfo() {
        // The request carries the package name, fixed key and platform values, and the channel
        // taken from AgreementUrls.
        launchTask {

            mainApi.getInfos(
                BaseReq(
                    DeviceInfoUtils.getPackageName(app),
                    "YOUR_APP_KEY",
                    "ANDROID",
                    AgreementUrls.getUmengChannel(app),
                    1,
                )
            )
        }
            .onSuccess {
                AdOptionManager.adOptionInfo = it
                // EmptyVoiceEvent is posted only after the new options are stored, so subscribers
                // on the default EventBus read the updated value.
                EventBus.getDefault().post(EmptyVoiceEvent())

            }
            .onError {
                Logger.e("CaldeDexApplocation getAdOptionInfo error: ${it.message}")
                // This failure fallback has empty lists, so MainActivity's check still finds no
                // options and requests them again on its next resume.
                AdOptionManager.adOptionInfo = AdOptionInfo(
                    "AUDITING", emptyList(), emptyList()
                )
            }
    }

}
