/*
 * Stand-in for a page of the Pangle (ByteDance) ad SDK, which no registry serves. The app only
 * names the class, to keep AutoSize off it; the page itself is an empty activity.
 */
package com.ss.android.downloadlib.activity;

public class JumpKllkActivity extends android.app.Activity {
}
