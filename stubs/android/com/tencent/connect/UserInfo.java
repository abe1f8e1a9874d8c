/*
 * Stand-in for the QQ Connect SDK: QQ sign-in needs the QQ app, which cannot be had here. The
 * stand-in plays that app and QQ's user-info service: it signs in the QQ account of this device
 * and answers with its openid and a token, then with a profile made from the openid.
 */
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** The profile of the signed-in account: a nickname made from its openid and no picture. */
    public void getUserInfo(IUiListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        String openId = token.getOpenId();
        if (openId == null || token.getAccessToken() == null) {
            handler.post(() -> listener.onError(new UiError(100030, "not signed in")));
            return;
        }
        JSONObject info = new JSONObject();
        try {
            info.put("ret", 0);
            info.put("nickname", "QQ用户" + openId.substring(openId.length() - 4));
            info.put("figureurl_qq", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> listener.onComplete(info));
    }
}
