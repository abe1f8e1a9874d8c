/*
 * Stand-in for the WeChat OpenSDK: WeChat sign-in and pay need the WeChat app, which cannot be had
 * here. The stand-in plays that app: it answers a sign-in with an authorization code and a payment
 * with "not paid", both through the app's wxapi entry activity, as WeChat does.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class WXAPIFactory {
    private static String payNotifyUrl;

    /**
     * Test hook: payments are then answered "paid", each after its order is reported to the
     * merchant server at notifyUrl, as WeChat Pay notifies a merchant. Nothing but a test calls it.
     */
    public static void answerPaid(String notifyUrl) {
        payNotifyUrl = notifyUrl;
    }

    /**
     * Unlike the OpenSDK, appId and checkSignature are ignored and nothing is registered.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context.getApplicationContext());
    }

    private static class StandInApi implements IWXAPI {
        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Bundle result = new Bundle();
            result.putInt("_wxapi_command_type", req.getType());
            if (req instanceof SendAuth.Req) {
                result.putInt("_wxapi_baseresp_errcode", 0);
                result.putString("_wxapi_sendauth_resp_token", openId() + "." + UUID.randomUUID());
                result.putString("_wxapi_sendauth_resp_state", ((SendAuth.Req) req).state);
                answer(".wxapi.WXEntryActivity", result);
            } else if (req instanceof PayReq) {
                String prepayId = ((PayReq) req).prepayId;
                String notifyUrl = payNotifyUrl;
                new Thread(() -> {
                    boolean paid = notifyUrl != null && notify(notifyUrl, prepayId);
                    result.putInt("_wxapi_baseresp_errcode", paid ? 0 : -1);
                    new Handler(Looper.getMainLooper()).post(() -> answer(".wxapi.WXPayEntryActivity", result));
                }).start();
            } else {
                return false;
            }
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent.getExtras();
            if (extras == null) return false;
            BaseResp resp;
            switch (extras.getInt("_wxapi_command_type")) {
                case SendAuth.TYPE:
                    resp = new SendAuth.Resp();
                    break;
                case PayReq.TYPE:
                    resp = new PayResp();
                    break;
                default:
                    return false;
            }
            resp.fromBundle(extras);
            handler.onResp(resp);
            return true;
        }

        /** The WeChat account signed in on this device. */
        private String openId() {
            SharedPreferences prefs = context.getSharedPreferences("wechat_stand_in", Context.MODE_PRIVATE);
            String openId = prefs.getString("openid", null);
            if (openId == null) {
                openId = "wx" + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("openid", openId).apply();
            }
            return openId;
        }

        private void answer(String entryActivity, Bundle result) {
            Intent intent = new Intent().setClassName(context, context.getPackageName() + entryActivity)
                    .putExtras(result)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        private static boolean notify(String notifyUrl, String prepayId) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(("{\"prepayId\":\"" + prepayId + "\"}").getBytes(StandardCharsets.UTF_8));
                }
                return connection.getResponseCode() == 200;
            } catch (Exception e) {
                return false;
            }
        }
    }
}
