/*
 * Payment order request: device, signing, platform, channel and version fields, plus the order id
 * and a coin id string.
 */
package com.caldedex.common.data.bean

data class PayOrderReq(
    var deviceId: String,
    var signKey: String,
    var platform: String,
    var channelName: String,
    var versionCode: Int,
    var payOrderId: Long,
    var coinId: String
)
