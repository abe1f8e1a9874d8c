/*
 * Stand-in for a page of the Pangle (ByteDance) ad SDK, which no registry serves. The app only
 * names the class, to keep AutoSize off it; the page itself is an empty activity.
 */
package com.bytedance.sdk.openadsdk.stub.activity;

public class Stub_Activity extends android.app.Activity {
}
