/*
 * Stand-in for the WeChat OpenSDK: WeChat sign-in and pay need the WeChat app, which cannot be had
 * here. The stand-in plays that app: it answers a sign-in with an authorization code and a payment
 * with "not paid", both through the app's wxapi entry activity, as WeChat does.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public static final int TYPE = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public int getType() {
        return TYPE;
    }
}
