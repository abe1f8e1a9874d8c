/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it loads no ad and reports
 * "no fill" through the listener the app gives, so the app's own no-ad paths run.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always reports no fill; the real SDK can also report a loaded banner.
        post(() -> {
            if (!destroyed && listener != null) listener.onBannerFailed(AdError.noFill(placementId));
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
