/*
 * Non-null app status with lists of AdExtraVo and AdOption entries.
 */
package com.caldedex.common.data.bean

data class AdOptionInfo(
    var appStatus: String,
    var adExtraVo: List<AdExtraVo>,
    var adOpList: List<AdOption>
)
