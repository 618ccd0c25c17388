// Stand-in for the CSJ ad SDK's entry point (an ad service, not rebuilt here): init keeps the
// settings and getAdManager hands out the manager made from them. Nothing is fetched.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static TTAdManager sManager;

    public static void init(Context context, TTAdConfig config) {
        sManager = new TTAdManager(config.getAppId());
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }
}
