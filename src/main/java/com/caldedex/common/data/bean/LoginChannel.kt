/*
 * The two login channels the app supports.
 */
package com.caldedex.common.data.bean

/**
 * 登录方式
 */
enum class LoginChannel {
    QQ, WECHAT
}
