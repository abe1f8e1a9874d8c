/*
 * Holds one audio content group with its list of assets; favorite and isPlayFlag default to false,
 * and every other field defaults to null.
 */
package com.sollalia.vcs.app.data.bean

data class AudioContBean(
    var id:Int?=null,
    var categoryId:Int?=null,
    var assetCateoryId:Int?=null,
    var assetCateoryName:String?=null,
    var deleted:Boolean?=null,
    var addTime:Long?=null,
    var lastTime:Long?=null,
    var asset:List<AudioBean>?=null,
    var favorite:Boolean? = false,
    var isPlayFlag: Boolean?=false
)
