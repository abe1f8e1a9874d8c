/*
 * Feedback request body: version code, channel, sign key, platform and device id, an optional
 * email and content, and a required type.
 */
package com.caldedex.common.data.bean

data class FeedBackReq(
    var versionCode: Int,
    var channel: String,
    var signKey: String,
    var platform: String,
    var deviceId: String,
    var email: String?,
    var content: String?,
    var type: String
)
