/*
 * Stand-in for the QQ Connect SDK: QQ sign-in needs the QQ app, which cannot be had here. The
 * stand-in plays that app and QQ's user-info service: it signs in the QQ account of this device
 * and answers with its openid and a token, then with a profile made from the openid.
 */
package com.tencent.connect.auth;

public class QQToken {
    private String openId;
    private String accessToken;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
