package com.caldedex.common.data.bean

/**
 * 调起微信支付的参数
 */
data class WxPayBean(
    var appid: String,
    var partnerId: String,
    var prepayId: String,
    var nonceStr: String,
    var timestamp: String,
    var packageName: String,
    var sign: String
)
