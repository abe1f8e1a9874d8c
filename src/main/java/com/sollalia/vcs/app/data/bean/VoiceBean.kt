/*
 * A parcelable voice pack whose fields all default to null, so any subset can be built.
 */
package com.sollalia.vcs.app.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 语音包；vip 由客户端按会员状态计算
 */
@Parcelize
data class VoiceBean(
    var id: Int? = null,
    var name: String? = null,
    var titleCover: String? = null,
    var vip: Boolean? = null
) : Parcelable {
    fun isVip(): Boolean? = vip
}
