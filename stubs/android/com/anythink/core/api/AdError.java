/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it loads no ad and reports
 * "no fill" through the listener the app gives, so the app's own no-ad paths run.
 */
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The error of every load: no ad was returned. */
    public static AdError noFill(String placementId) {
        return new AdError("4001", "No fill, placement: " + placementId);
    }

    public String getFullErrorInfo() {
        return "code: " + code + ", desc: " + desc;
    }
}
