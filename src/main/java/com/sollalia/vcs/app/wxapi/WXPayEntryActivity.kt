package com.sollalia.vcs.app.wxapi

import android.app.Activity
import android.os.Bundle
import com.caldedex.wechatloginpay.WeChatAuthManager

/**
 * WeChat returns its payment result to this activity, which hands it to WeChatAuthManager
 */
class WXPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands over this activity with its launch intent. Nothing else happens here.
        WeChatAuthManager.handleLaunchIntent(this)
    }
}
