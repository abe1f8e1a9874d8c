/*
 * Stand-in for the QQ Connect SDK: QQ sign-in needs the QQ app, which cannot be had here. The
 * stand-in plays that app and QQ's user-info service: it signs in the QQ account of this device
 * and answers with its openid and a token, then with a profile made from the openid.
 */
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
