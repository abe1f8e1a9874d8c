/*
 * Gives the VIP view model the voice package item from the launch bundle and a fixed payType
 * string.
 */
package com.sollalia.vcs.app.module.mine.vip

import android.app.Application
import android.os.Bundle
import com.caldedex.common.module.mine.vip.CaldeDexVipViewModel
import com.caldedex.common.net.MainApi
import com.sollalia.vcs.app.data.bean.VoiceBean

class VipViewModel(app: Application, mainApi: MainApi, bundle: Bundle) :
    CaldeDexVipViewModel(app, mainApi) {

    /**
     * Null when the bundle has no entry under this key.
     */
    val voiceBean = bundle.getParcelable<VoiceBean>("intent_item_voice_package")

    override val payType: String get() {
        return "YOUR_WECHAT_APP_ID"
    }
}
