package event

import com.sollalia.vcs.app.data.bean.AudioCategoryBean

/**
 * 语音包的收藏状态改变
 */
data class ChangeAudioParentBeanEvent(val audioCategoryBean: AudioCategoryBean, val favorite: Boolean)
