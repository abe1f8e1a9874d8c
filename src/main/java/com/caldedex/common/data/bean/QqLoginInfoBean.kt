package com.caldedex.common.data.bean

/**
 * QQ 登录得到的用户信息
 */
data class QqLoginInfoBean(
    var openid: String? = null,
    var nickname: String? = null,
    var figureurl_qq: String? = null
)
