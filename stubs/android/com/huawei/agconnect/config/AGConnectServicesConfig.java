/*
 * Stand-in for the configuration reader of Huawei's AppGallery Connect core SDK, which no registry
 * here serves: it reads agconnect-services.json from the assets and looks values up by a path such
 * as "client/api_key".
 */
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class AGConnectServicesConfig {
    private final JSONObject config;

    private AGConnectServicesConfig(JSONObject config) {
        this.config = config;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        if (context == null) {
            return new AGConnectServicesConfig(new JSONObject());
        }
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return new AGConnectServicesConfig(new JSONObject(out.toString("UTF-8")));
        } catch (Exception e) {
            throw new IllegalStateException("agconnect-services.json can't be read", e);
        }
    }

    public String getString(String path) {
        Object node = config;
        for (String key : path.split("/")) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return node instanceof String ? (String) node : null;
    }
}
