package app.voice.event

import com.sollalia.vcs.app.data.bean.VoiceBean

/**
 * Data class wrapping one VoiceBean, so equality and copy rest on that field.
 */
data class ChangeVipStatusItemEvent(val voiceBean: VoiceBean)
