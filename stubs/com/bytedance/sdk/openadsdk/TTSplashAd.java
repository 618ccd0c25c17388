// Stand-in for the CSJ ad SDK's splash ad (an ad service, not rebuilt here): its view is a plain
// solid block with the word "Skip". Once the listener is set, a tap skips, and a countdown of
// COUNTDOWN_MS ends the ad while its view is still shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    static final int COUNTDOWN_MS = 5000;

    private final TextView view;

    TTSplashAd(Context context) {
        view = new TextView(context);
        view.setText("Skip");
        view.setTextSize(32);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1E, 0x3A, 0x5F));
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdSkip());
        view.post(() -> listener.onAdShow(view, 0));
        view.postDelayed(() -> {
            if (view.getParent() != null) {
                listener.onAdTimeOver();
            }
        }, COUNTDOWN_MS);
    }
}
