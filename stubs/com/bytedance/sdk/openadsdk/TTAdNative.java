// Stand-in for the CSJ ad SDK's ad loader (an ad service, not rebuilt here). It fetches nothing:
// loadSplashAd answers on the main thread, with an error when the code ID or the app ID is empty,
// else with a local splash ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdNative {

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    private final Context context;
    private final String appId;

    TTAdNative(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null || appId.isEmpty()) {
                listener.onError(-1, "empty app id");
            } else if (slot.getCodeId() == null || slot.getCodeId().isEmpty()) {
                listener.onError(-2, "empty code id");
            } else {
                listener.onSplashAdLoad(new TTSplashAd(context));
            }
        });
    }
}
