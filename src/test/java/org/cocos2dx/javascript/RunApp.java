package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hongshu.gzdsj.R;

import org.cocos2dx.javascript.Controler.ADUtils;
import org.cocos2dx.javascript.Controler.Const;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: Robolectric plays Android's part. It launches the manifest's launcher activity, shows
 * what the splash displays, runs the clock until the splash leaves, opens the page it asked for,
 * then makes the ad calls the game's scripts make. Run with {@code mvn -q test -Dtest=RunApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launching " + launch.getComponent().getClassName());
        Activity splash = start(launch);

        ViewGroup container = splash.findViewById(R.id.csj_splash_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            String text = child instanceof TextView ? " \"" + ((TextView) child).getText() + "\"" : "";
            System.out.println("splash container shows " + child.getClass().getSimpleName() + text);
        }

        Intent next = null;
        long waited = 0;
        while (next == null && waited < 10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            waited += 100;
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("the splash opened no page within " + waited + " ms");
            return;
        }
        System.out.println("after " + waited + " ms the splash opened " + next.getComponent().getClassName()
                + "; splash finished: " + splash.isFinishing());
        start(next);

        // What the game's scripts ask through the engine once the main page runs.
        String[] types = {Const.AD_TYPE_BANNER, Const.AD_TYPE_INTE, Const.AD_TYPE_FULL, Const.AD_TYPE_REWARD, Const.AD_TYPE_SPLASH};
        Object[] show = {ADUtils.isShowBanner(), ADUtils.isShowInter(), ADUtils.isShowFullScreen(), "-", ADUtils.isShowSplash()};
        for (int i = 0; i < types.length; i++) {
            String network = ADUtils.getGDTORCSJ(types[i]);
            System.out.println(types[i] + ": show=" + show[i] + " network=" + network
                    + " id=\"" + ADUtils.getRandomPosID(network, types[i]) + "\"");
        }
    }

    /** Starts the activity an intent names, as Android would. */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }
}
