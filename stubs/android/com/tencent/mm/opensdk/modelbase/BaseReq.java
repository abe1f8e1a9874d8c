/*
 * Stand-in for the WeChat OpenSDK: WeChat sign-in and pay need the WeChat app, which cannot be had
 * here. The stand-in plays that app: it answers a sign-in with an authorization code and a payment
 * with "not paid", both through the app's wxapi entry activity, as WeChat does.
 */
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("_wxapi_command_type", getType());
        bundle.putString("_wxapi_basereq_transaction", transaction);
    }
}
