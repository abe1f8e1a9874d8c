/*
 * Stand-in for the WeChat OpenSDK: WeChat sign-in and pay need the WeChat app, which cannot be had
 * here. The stand-in plays that app: it answers a sign-in with an authorization code and a payment
 * with "not paid", both through the app's wxapi entry activity, as WeChat does.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return PayReq.TYPE;
    }
}
