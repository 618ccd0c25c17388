/*
 * Shows a CSJ splash ad and then moves on to AppActivity, finishing itself. onCreate arms a
 * delayed MSG_GO_MAIN message as a fallback and requests the ad with the same AD_TIME_OUT.
 * Whichever path ends first calls goToMainActivity: an SDK error, an SDK timeout, a skip or end of
 * the shown ad, or the fallback message. mHasLoaded lets the fallback see that the SDK already
 * answered, and mForceGoMain makes a return to this screen after it was stopped go straight on.
 */
package org.cocos2dx.javascript.CSJ;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.hongshu.gzdsj.R;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Controler.ADUtils;
import org.cocos2dx.javascript.Controler.Const;

/**
 * 开屏广告
 */
public class SplashActivity extends Activity implements WeakHandler.IHandler {

    private static final String TAG = "SplashActivity";
    /**
     * Milliseconds, used both as the fallback message delay and as the SDK load timeout, so the
     * two race over the same three second window.
     */
    private static final int AD_TIME_OUT = 3000;
    private static final int MSG_GO_MAIN = 1;


    private TTAdNative mTTAdNative;
    private FrameLayout mSplashContainer;

    //开屏广告加载发生超时但是SDK没有及时回调结果的时候，做的一层保护。
    private final WeakHandler mHandler = new WeakHandler(this);
    //是否强制跳转到主页面
    private boolean mForceGoMain;
    /**
     * Set by every SDK load callback; once true, handleMsg ignores the fallback message.
     */
    private boolean mHasLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_csj);

        //初始化view
        mSplashContainer = findViewById(R.id.csj_splash_container);
        //step2:创建TTAdNative对象
        TTAdManagerHolder.init(this);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        //设置广告出现的超时时间
        mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, AD_TIME_OUT);
        //step3:请求广告
        loadSplashAd();
    }

    @Override
    protected void onResume() {
        // Set in onStop, so this runs when the user comes back after leaving the screen, for
        // example after clicking the ad; pending messages are cleared first so handleMsg cannot
        // start a second handoff.
        if (mForceGoMain) {
            mHandler.removeCallbacksAndMessages(null);
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any stop, including leaving for an ad's landing page, marks the splash as done for the
        // next onResume.
        mForceGoMain = true;
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        //step4:创建广告请求参数AdSlot
        String id = ADUtils.getRandomPosID(Const.AD_NAME_CSJ, Const.AD_TYPE_SPLASH);
        // getRandomPosID returns "" when no branch matches, and this falls back to the default CSJ
        // splash ID.
        if (id.equals("")) {
            id = Const.AD_CSJ_DEFAULT_SPLASH_POS_ID;
        }
        // Allows deep links and asks for creatives sized 1080 by 1920.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //step5:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.d(TAG, message);
                // Marks the load as answered so the still pending fallback message does nothing
                // when it arrives.
                mHasLoaded = true;
                goToMainActivity();
            }


            @Override
            public void onTimeout() {
                // The SDK gave up after AD_TIME_OUT; handled the same way as an error.
                mHasLoaded = true;
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                mHasLoaded = true;
                // The ad is in hand, so the fallback message is cancelled; from here only the ad's
                // skip or time-over callbacks move on.
                mHandler.removeCallbacksAndMessages(null);
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // Clears any earlier content so only this splash view is shown.
                mSplashContainer.removeAllViews();
                //把SplashView 添加到ViewGroup中
                mSplashContainer.addView(view);

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        goToMainActivity();
                    }
                });
            }
        }, AD_TIME_OUT);
    }

    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        // Starts AppActivity, drops the ad view and finishes, so Back does not return to the
        // splash.
        startActivity(new Intent(this, AppActivity.class));
        mSplashContainer.removeAllViews();
        finish();
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void handleMsg(Message msg) {
        // Acts only when the fallback fires before any SDK callback has set mHasLoaded.
        if (msg.what == MSG_GO_MAIN && !mHasLoaded) {
            //代码到这里，说明开屏广告加载遇到超时问题，为了保证代码的严密性，这里再进行一次判断。如果已经进入后续页面，不在执行跳转。
            goToMainActivity();
        }
    }
}
