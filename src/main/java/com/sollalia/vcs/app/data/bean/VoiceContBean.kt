/*
 * Holds one voice clip entry: its text, audio url, owning package, sort order and flags.
 */
package com.sollalia.vcs.app.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Generates Parcelable writing and reading for all constructor properties.
 */
@Parcelize
data class VoiceContBean(
    var collectFlag:Boolean? = false,
    var isPlayFlag:Boolean? = false,
    var content: String? = null,
    var id:Int? = null,
    var sort:Int? = null,  //排序
    var url: String? = null,
    var voicePackageId:Int? = null,
    var voicePackageName: String? = null

) : Parcelable
