package com.caldedex.common.data.bean

/**
 * 微信支付下单结果
 */
data class WePayOrderResp(
    var appid: String,
    var partnerId: String,
    var prepayId: String,
    var nonceStr: String,
    var timestamp: String,
    var packageVal: String,
    var sign: String
)
