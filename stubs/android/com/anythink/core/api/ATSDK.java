/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it loads no ad and reports
 * "no fill" through the listener the app gives, so the app's own no-ad paths run.
 */
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public interface DeviceInfoCallback {
        void deviceInfo(String info);
    }

    private static String appId;
    private static String channel;
    private static String subChannel;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    public static void setChannel(String channel) {
        ATSDK.channel = channel;
    }

    public static void setSubChannel(String subChannel) {
        ATSDK.subChannel = subChannel;
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        callback.deviceInfo("{\"appId\":\"" + appId + "\",\"channel\":\"" + channel + "\",\"subChannel\":\"" + subChannel + "\"}");
    }
}
