package com.caldedex.common.data.bean

/**
 * 微信用户信息
 */
data class WxUserInfoBean(
    var openid: String? = null,
    var unionid: String? = null,
    var nickname: String? = null,
    var headimgurl: String? = null
)
