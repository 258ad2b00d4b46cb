/*
 * Checks how the remote value under key vivo_123n sets AdInfoMi.IsAdGDT. The value reads "false"
 * by default. Each fetched value is fed through UMRemoteConfig's message handler, so the app's
 * listener applies it as a live fetch would.
 */
package com.dallalix.lykBabyKitchen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.umeng.cconfig.UMRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Each MainActivity here starts with IsAdGDT false, so Umeng gets the defaults before its init. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSwitchTest {
    @Before
    public void setUp() {
        // LiuLog must write to the Android log for the first test to find its ShowSpot NullFalse
        // line.
        AdInfoMi.IsLog = true;
        AdInfoMi.IsAdGDT = false;
    }

    private static void startMain() {
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void remoteSwitchDefaultKeepsAdsOffAndTheGamesSpotBecomesNullFalse() {
        startMain();
        assertTrue("false".equalsIgnoreCase(MainActivity.onlineValue));
        assertFalse(AdInfoMi.IsAdGDT);
        MainActivity.ShowSpot("Start");
        idle();
        assertTrue(ShadowLog.getLogsForTag(AdInfoMi.LiuLogTAG).stream()
                .anyMatch(log -> log.msg.equals("ShowSpot NullFalse")));
    }

    /** Delivers a fetched config as Umeng's network layer does; the app's listener activates it. */
    private static void fetched(String value) {
        // cc holds the entries as a JSON string nested inside the JSON, and ts gets a new nanoTime
        // stamp on each call, so no two deliveries carry the same one.
        String json = "{\"cc\":\"[{\\\"k\\\":\\\"vivo_123n\\\",\\\"v\\\":\\\"" + value + "\\\"}]\",\"ts\":\""
                + System.nanoTime() + "\"}";
        UMRemoteConfig.getInstance().handlerMessage(1, json, "");
        idle();
    }

    @Test
    public void remoteSwitchMapsTrueFalseOtherAndNull() {
        startMain();
        fetched("true");
        assertTrue(AdInfoMi.IsAdGDT);
        fetched("maybe");
        // Trace: true turns ads on, an unknown value keeps the state, "FALSE" turns them off
        // because the match ignores case, and "maybe" then keeps them off.
        assertTrue(AdInfoMi.IsAdGDT);
        fetched("FALSE");
        assertFalse(AdInfoMi.IsAdGDT);
        fetched("maybe");
        assertFalse(AdInfoMi.IsAdGDT);

        UMRemoteConfig.b = false; // remote config off: the switch reads null
        try {
            startMain();
            assertNull(MainActivity.onlineValue);
            assertFalse(AdInfoMi.IsAdGDT);
        } finally {
            UMRemoteConfig.b = true;
        }
        fetched("false"); // the default again, for the other test
    }
}
