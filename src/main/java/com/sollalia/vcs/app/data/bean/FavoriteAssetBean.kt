/*
 * Holds one asset record with app key, device and user ids; favorite defaults to true and
 * isPlayFlag to false.
 */
package com.sollalia.vcs.app.data.bean

data class FavoriteAssetBean(
    var id:Int? = null,
    var appKey:String? = null,
    var deviceId:String? = null,
    var userId:Int? = null,
    var assetId:Int? = null,
    var assetName:String? = null,
    var url:String? = null,
    var deleted:Boolean? = null,
    var isPlayFlag:Boolean? = false,
    var favorite: Boolean? = true
)
