/*
 * A static flag lets repeated init calls configure the SDK once; init must come before get, which
 * reads the SDK's manager.
 */
package org.cocos2dx.javascript.CSJ;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.cocos2dx.javascript.Controler.Const;

/**
 * 穿山甲 SDK: initialised once with Const.AD_CSJ_APPID, then get() gives its TTAdManager.
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder().appId(Const.AD_CSJ_APPID).build());
            // Set after TTAdSdk.init returns, so a throwing init lets a later call retry.
            sInit = true;
        }
    }
}
