/*
 * Builds the option lists for a voice-change screen from two string-array resources: voice presets
 * and background sounds. Reads the recording's duration and path from the launch bundle. In each
 * list, entry 0 is preselected, gets a "_100" icon and no type. Every later entry gets an
 * index-numbered icon and a type taken from a fixed list at position index minus one.
 */
package com.sollalia.vcs.app.module.home.changevoice

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.huawei.hms.audioeditor.sdk.ChangeVoiceOption
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.data.bean.SpecialBean
import com.sollalia.vcs.app.module.base.MYBaseViewModel
import special.SpecialListHelper

class AudioChangeVoiceViewModel(app: Application, bundle: Bundle) :
    MYBaseViewModel(app) {
    val soundList: ArrayList<SpecialBean>
    val bgSoundList: ArrayList<SpecialBean>
    val recordDuration: Long //录制时长
    val recordPath: String //录音的参数

    var holder: SpecialListHelper = SpecialListHelper()
    var selectedPosition: MutableLiveData<Int>

    init {
        // Resource entry i (from 1) takes acousticType[i-1], so acoustic_arrs can hold at most
        // seven entries before this lookup goes out of range. For example, index 3 gets icon
        // "icon_acoustic_3" and MALE.
        val acousticType = listOf(
            ChangeVoiceOption.VoiceType.SEASONED,
            ChangeVoiceOption.VoiceType.FEMALE,
            ChangeVoiceOption.VoiceType.MALE,
            ChangeVoiceOption.VoiceType.CUTE,
            ChangeVoiceOption.VoiceType.MONSTER,
            ChangeVoiceOption.VoiceType.ROBOTS
        )

        // Same offset as above: backdrop entry 1 gets typeOfFile 0 and entry 4 gets 3, so
        // backdrop_arrs can hold at most five entries.
        val backdropType = listOf(0, 1, 2, 3)
        //获取声音数组
        val acoustic = app.resources.getStringArray(R.array.acoustic_arrs)
        soundList = ArrayList()
        acoustic.forEachIndexed { index, s ->
            val bean = SpecialBean()
            if (index == 0) {
                bean.icon = "icon_acoustic_100"
                bean.selected = true
            } else {
                bean.icon = "icon_acoustic_$index"
                bean.voiceType = acousticType[index-1]
            }
            bean.name = s
            soundList.add(bean)
        }
        //获取背景数组
        val backdrop = app.resources.getStringArray(R.array.backdrop_arrs)
        bgSoundList = ArrayList()
        backdrop.forEachIndexed { index, s ->
            val bean = SpecialBean()
            if (index == 0) {
                bean.icon = "icon_backdrop_100"
                bean.selected = true
            } else {
                bean.icon = "icon_backdrop_$index"
                bean.typeOfFile = backdropType[index-1]
            }
            bean.name = s
            bgSoundList.add(bean)
        }

        // Missing keys fall back to 0 and an empty path.
        recordDuration = bundle.getLong("intent_record_audio_time", 0)
        recordPath = bundle.getString("intent_record_audio_path", "")

        // Starts at 0, the same index as the entries marked selected above.
        selectedPosition = MutableLiveData(0)
    }

}
