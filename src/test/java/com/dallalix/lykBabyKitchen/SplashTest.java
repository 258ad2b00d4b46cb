/*
 * Runs both splash screens under Robolectric, stepping the main looper's clock to drive the ads,
 * and checks that each ends by starting MainActivity and finishing. The vivo splash leaves after
 * the ad's three 1000 ms ticks, at once when its position id is empty, or on a resume after a
 * pause. The Anzhi splash counts down on its skip label and leaves on a skip, on time-out or when
 * loading fails.
 */
package com.dallalix.lykBabyKitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertOpensMain(Activity splash) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void vivoSplashOpensMainOnceTheAdIsDismissedOrMissing() {
        Activity splash = Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup().get();
        // Runs the posted ad load, after which the ad is the content's only child.
        idleFor(0);
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // VivoSplashAd.SECONDS ticks of 1000 ms each end the ad and open MainActivity.
        idleFor(3000);
        assertOpensMain(splash);

        String posId = AdInfoMi.POS_ID[0][0];
        // An empty position id makes the ad report no ad, so the splash must leave at once;
        // finally restores the shared static table.
        AdInfoMi.POS_ID[0][0] = "";
        try {
            splash = Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup().get();
            idleFor(0);
            assertOpensMain(splash);
        } finally {
            AdInfoMi.POS_ID[0][0] = posId;
        }
    }

    @Test
    public void vivoSplashIgnoresBackAndOpensMainOnResumeAfterAPause() {
        ActivityController<SplashDetailsPortraitActivity> splash =
                Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup();
        splash.get().onBackPressed();
        assertFalse(splash.get().isFinishing());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // Back neither finishes nor starts anything, while a pause and resume alone opens
        // MainActivity before the ad ends.
        splash.pause().resume();
        assertOpensMain(splash.get());
    }

    @Test
    public void anzhiSplashCountsDownInWholeSecondsConsumesKeysAndOpensMainOnClose() {
        for (long late : new long[] {400, 600}) {
            Activity splash = Robolectric.buildActivity(ASplashActivity.class).setup().get();
            TextView skip = splash.findViewById(R.id.anzhi_skip_view);
            assertEquals(View.VISIBLE, skip.getVisibility());
            assertEquals(View.INVISIBLE, splash.findViewById(R.id.anzhi_splash_holder).getVisibility());
            assertEquals("点击跳过 5", skip.getText().toString());
            // The first tick is due at 1000 ms; moving the clock to 1400 or 1600 ms makes it run
            // late and schedule the next tick 1000 ms on. At 2400 ms, 2600 ms are left and the
            // label shows 3; at 2600 ms, 2400 are left and it shows 2, so the label rounds to the
            // nearest second.
            ShadowSystemClock.advanceBy(Duration.ofMillis(1000 + late)); // a late tick
            idleFor(0);
            idleFor(1000); // 5000 ms ad: 2600 ms left, or 2400
            assertEquals(late == 400 ? "点击跳过 3" : "点击跳过 2", skip.getText().toString());
            assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
            assertFalse(splash.isFinishing());
            assertNull(shadowOf(splash).getNextStartedActivity());
            if (late == 400) {
                skip.performClick();
            } else {
                // From 2600 ms, ticks at 3600 and 4600 leave 1400 and 400 ms; the last waits only
                // 400 ms and closes the ad at 5000.
                idleFor(3000);
            }
            assertOpensMain(splash);
        }
    }

    @Test
    public void anzhiSplashOpensMainWhenTheAdFailsToLoad() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the ad load fails, and the splash must open MainActivity straight
        // away.
        shadowOf(network).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(ASplashActivity.class).setup().get();
        idleFor(0);
        assertOpensMain(splash);
    }
}
