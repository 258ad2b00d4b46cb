/*
 * Checks that App.onCreate turns AdInfoMi.IsAdGDT on from false when the clock, in epoch seconds,
 * is at or past the cutoff the test asserts first.
 */
package com.dallalix.lykBabyKitchen;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void appStartTurnsAdsOnOnceTheClockIsPastTheCutoff() {
        App app = (App) RuntimeEnvironment.getApplication();
        AdInfoMi.IsAdGDT = false;
        app.onCreate();
        assertTrue(System.currentTimeMillis() / 1000 >= 1637929672L);
        assertTrue(AdInfoMi.IsAdGDT);
    }
}
