package com.caldedex.common.data.bean

/**
 * 版本更新信息
 */
data class UpdateInfo(
    var lastVersion: Boolean = true,
    var force: Boolean = false,
    var downloadUrl: String = ""
)
