package com.sollalia.vcs.app.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so isVip must stay
 * parcelable and isFavorite defaults to false, not null.
 */
@Parcelize
data class AudioCategoryBean(
    var id: Int? = null,
    var appId: Int? = null,
    var appKey: String? = null,
    var parentId: Int? = null,
    var categoryName: String? = null,
    var faceUrl: String? = null,
    var deleted: Boolean? = null,
    var addTime: Long? = null,
    var lastTime: Long? = null,
    var isVip: ObservableBoolean = ObservableBoolean(false),
    var isFavorite: Boolean? = false
) : Parcelable
