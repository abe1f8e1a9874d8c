/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it loads no ad and reports
 * "no fill" through the listener the app gives, so the app's own no-ad paths run.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.LinkedHashSet;
import java.util.Set;

public class ATRewardVideoAutoAd {
    private static final Set<String> placements = new LinkedHashSet<>();
    private static ATRewardVideoAutoLoadListener loadListener;

    public static void init(Activity activity, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        loadListener = listener;
        addPlacementId(placementIds);
    }

    public static void addPlacementId(String... placementIds) {
        for (String id : placementIds) {
            placements.add(id);
            reportNoFill(id);
        }
    }

    /** The auto-loader tries again whenever no ad is ready; every try finds none. */
    public static boolean isAdReady(String placementId) {
        // Always false here; the real SDK returns true once an ad has loaded.
        if (placements.contains(placementId)) reportNoFill(placementId);
        return false;
    }

    private static void reportNoFill(String id) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadListener != null) loadListener.onRewardVideoAutoLoadFail(id, AdError.noFill(id));
        });
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        if (listener != null) listener.onRewardedVideoAdPlayFailed(AdError.noFill(placementId), null);
    }
}
