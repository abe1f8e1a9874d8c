package com.sollalia.vcs.app.data.bean

/**
 * 收藏分类bean
 */
data class FavoriteCategoryBean (
    var id: Int? = null,//id
    var appKey: String? = null,
    var deviceId: String? = null,//设备id
    var userId: Int? = null,//用户id
    var categoryId: Int? = null,//分类id
    var categoryName: String? = null,//分类名称
    var faceUrl: String? = null,
    var deleted: Boolean? = null//是否被删除
)
