/*
 * Mutable holder for one voice-change choice, pairing display fields with an HMS audio editor
 * voice type.
 */
package com.sollalia.vcs.app.data.bean

import com.huawei.hms.audioeditor.sdk.ChangeVoiceOption

data class SpecialBean(
    var name: String? = null, var icon: String? = null, var selected: Boolean? = false, var voiceType: ChangeVoiceOption.VoiceType? = null,
    var typeOfFile: Int? = 0,
    var vip: Boolean? = false
)
