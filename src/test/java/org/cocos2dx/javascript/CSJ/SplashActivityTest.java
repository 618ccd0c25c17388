/*
 * Drives SplashActivity on Robolectric's main looper, whose clock advances only through runClock,
 * so each test decides when the ad countdown and the fallback timer fire. Const's splash ID fields
 * are static and shared across tests, so the two changed here are captured per instance and
 * written back after each one.
 */
package org.cocos2dx.javascript.CSJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hongshu.gzdsj.R;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Controler.Const;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final String defaultSplashId = Const.AD_CSJ_DEFAULT_SPLASH_POS_ID;
    private final List<String> splashIds = Const.AD_CSJ_SPLASH_POS_IDS;

    @After
    public void restoreConst() {
        Const.AD_CSJ_DEFAULT_SPLASH_POS_ID = defaultSplashId;
        Const.AD_CSJ_SPLASH_POS_IDS = splashIds;
    }

    /** The splash as Android starts it: the manifest's launcher activity for the app's package. */
    private static ActivityController<SplashActivity> launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher is not SplashActivity, so every test starts where
        // Android would.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent);
    }

    private static void runClock(long millis) {
        // idleFor advances the looper clock by millis and runs each message falling due within
        // that span, in due order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static TextView shownAd(SplashActivity splash) {
        ViewGroup container = splash.findViewById(R.id.csj_splash_container);
        assertEquals(1, container.getChildCount());
        return (TextView) container.getChildAt(0);
    }

    private static void assertWentToMainPage(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchShowsTheAdThenOpensTheMainPageWhenItsCountdownEnds() {
        SplashActivity splash = launch().setup().get();
        assertEquals("Skip", shownAd(splash).getText().toString());

        // Past the 3000 ms fallback: a loaded ad keeps the splash until its countdown ends.
        runClock(4000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 4000 + 2000 = 6000 ms passes the ad's 5000 ms countdown, which ends the ad while its
        // view is still attached.
        runClock(2000);
        assertWentToMainPage(splash);
    }

    @Test
    public void tapOnSkipOpensTheMainPage() {
        SplashActivity splash = launch().setup().get();
        shownAd(splash).performClick();
        assertWentToMainPage(splash);
    }

    @Test
    public void loadErrorOpensTheMainPage() {
        // An empty default ID makes the load fail, and the hand-off already happens inside setup,
        // with no clock advance.
        Const.AD_CSJ_DEFAULT_SPLASH_POS_ID = "";
        assertWentToMainPage(launch().setup().get());
    }

    @Test
    public void fallbackTimerOpensTheMainPageWhenTheSdkNeverAnswers() {
        SplashActivity splash = launch().create().get();
        // The SDK's answer is the first message due; dropping it leaves only the fallback timer.
        Message answer = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        // Only this handler's messages go, so the fallback timer has to sit on another handler for
        // the test to pass.
        answer.getTarget().removeCallbacksAndMessages(null);
        runClock(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 2900 ms stays short of the fallback; 100 ms more reaches 3000 ms and it fires.
        runClock(100);
        assertWentToMainPage(splash);
    }

    @Test
    public void comingBackAfterTheSplashWasStoppedOpensTheMainPage() {
        ActivityController<SplashActivity> controller = launch().setup();
        controller.pause().stop();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // Stopping alone opens nothing; returning through restart, start and resume makes the
        // hand-off, again without moving the clock.
        controller.restart().start().resume();
        assertWentToMainPage(controller.get());
    }

    @Test
    public void emptyPickedSplashIdIsReplacedByTheDefault() {
        Const.AD_CSJ_SPLASH_POS_IDS = new ArrayList<>(List.of(""));
        SplashActivity splash = launch().setup().get();
        assertEquals("Skip", shownAd(splash).getText().toString());
        // Ad shown and splash open: the empty pick was swapped for the default rather than failing
        // as in loadErrorOpensTheMainPage.
        assertFalse(splash.isFinishing());
    }
}
