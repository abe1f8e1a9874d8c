/*
 * Parcelable voice category holding its voice packages, cover URL, name, numeric rid, voice
 * contents and a selection flag that starts false.
 */
package com.sollalia.vcs.app.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoiceParentsBean(
    var appVoicePackages: List<VoiceBean>? = null,
    var coverUrl: String? = null,
    var name: String? = null,
    var rid: Int? = null,
    var voiceContents: List<VoiceContBean>? = null,
    var selected: Boolean? = false
) : Parcelable
