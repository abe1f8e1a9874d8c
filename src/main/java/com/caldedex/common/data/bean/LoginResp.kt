package com.caldedex.common.data.bean

/**
 * 登录/用户信息。expireTime 与 mStatus 由客户端根据 memberTime、memberType 计算
 */
data class LoginResp(
    var nickname: String? = null,
    var faceUrl: String? = null,
    var memberType: String? = null,
    var memberTime: Long? = null,
    var isRegister: Boolean? = null,
    var expireTime: String? = null,
    var mStatus: Boolean = false
)
