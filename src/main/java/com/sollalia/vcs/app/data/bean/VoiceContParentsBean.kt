/*
 * One page of voice clip entries, with paging info and the total count.
 */
package com.sollalia.vcs.app.data.bean

data class VoiceContParentsBean(
    var content: MutableList<VoiceContBean>? = null,
    var pageInfo: PageInfo? = null,
    var totalNum:Int? = null,   //列表总共数量
)
