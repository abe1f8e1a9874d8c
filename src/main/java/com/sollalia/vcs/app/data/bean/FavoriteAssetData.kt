package com.sollalia.vcs.app.data.bean

/**
 * 收藏数据
*/
data class FavoriteAssetData (
    var page: Int? = null,
    var size: Int? = null,
    var total: Int? = null,
    var totalPage: Int? = null,
    //视频列表
    var items: List<FavoriteAssetBean>? = null
)
