package com.caldedex.common.data.bean

/**
 * 会员商品，价格以 1/10000 元下发
 */
data class GoodInfo(
    var id: Long = 0,
    var name: String? = null,
    var isDefault: Boolean? = false,
    var originalPrice: Long? = null,
    var realPrice: Long = 0,
    var selected: Boolean = false
)
