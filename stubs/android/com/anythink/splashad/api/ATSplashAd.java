/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it loads no ad and reports
 * "no fill" through the listener the app gives, so the app's own no-ad paths run.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean destroyed;

    public ATSplashAd(Activity activity, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) listener.onNoAdError(AdError.noFill(placementId));
        });
    }

    /**
     * Always false here, unlike the real SDK once an ad has loaded.
     */
    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, ViewGroup container) {
    }

    public void setSkipInfo(ATSplashSkipInfo skipInfo) {
    }

    public void onDestory() {
        destroyed = true;
    }
}
