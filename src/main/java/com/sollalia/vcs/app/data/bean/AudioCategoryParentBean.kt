/*
 * Holds one parent audio category with its child categories and its favorite and selection flags,
 * and can be passed between Android components as a Parcelable.
 */
package com.sollalia.vcs.app.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

/**
 * selected is an ObservableBoolean, so data-bound views update when it changes.
 */
@Parcelize
data class AudioCategoryParentBean(
    var id:Int? = null,
    var appId:Int? = null,
    var appKey:String? = null,
    var parentId:Int? = null,
    var categoryName:String? = null,
    var deleted:Boolean? = null,
    var addTime:Long? = null,
    var lastTime:Long? = null,
    var childList:List<AudioCategoryBean>? = null,

    var favorite:Boolean? = false,
    var selected:ObservableBoolean = ObservableBoolean(false)
) : Parcelable
