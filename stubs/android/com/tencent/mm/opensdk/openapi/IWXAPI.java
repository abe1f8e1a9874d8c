/*
 * Stand-in for the WeChat OpenSDK: WeChat sign-in and pay need the WeChat app, which cannot be had
 * here. The stand-in plays that app: it answers a sign-in with an authorization code and a payment
 * with "not paid", both through the app's wxapi entry activity, as WeChat does.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    boolean isWXAppInstalled();
}
