/*
 * Login request: device, signing, platform and build fields plus the account's nickname, source
 * and platform. Both open-id fields may be null, and versionCode is a String here, unlike the Int
 * in the other requests.
 */
package com.caldedex.common.data.bean

data class LoginReq(
    var deviceId: String,
    var signKey: String,
    var platform: String,
    var versionCode: String,
    var channelName: String,
    var accountNickname: String,
    var accountSrc: String,
    var accountOpenId: String?,
    var accountOpenIdCn: String?,
    var accountPlatform: String
)
