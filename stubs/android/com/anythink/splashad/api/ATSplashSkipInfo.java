/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it loads no ad and reports
 * "no fill" through the listener the app gives, so the app's own no-ad paths run.
 */
package com.anythink.splashad.api;

import android.view.View;

public class ATSplashSkipInfo {
    public ATSplashSkipInfo(View skipView, ATSplashSkipAdListener listener) {
    }
}
