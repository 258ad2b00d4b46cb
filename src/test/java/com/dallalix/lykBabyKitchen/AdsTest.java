/*
 * Drives MainActivity's static ShowSpot and showBanner under Robolectric and reads the ad schedule
 * from the content view. A call counts as a show when content gains a child once the main looper
 * has run the posted load. Interstitials are never removed here, so the child count only grows and
 * each rise marks one show.
 */
package com.dallalix.lykBabyKitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private ViewGroup content;

    @Before
    public void startMain() {
        // Set before the activity is built; with IsAdGDT false, not even wf1 shows an
        // interstitial, as the end of the first test checks.
        AdInfoMi.IsAdGDT = true;
        content = Robolectric.buildActivity(MainActivity.class).setup().get()
                .findViewById(android.R.id.content);
    }

    /** The calls, numbered from 1, after which a new interstitial showed. */
    private List<Integer> spots(String name, int calls) {
        List<Integer> shown = new ArrayList<>();
        for (int call = 1; call <= calls; call++) {
            int before = content.getChildCount();
            MainActivity.ShowSpot(name);
            // The ad loads are posted to the main looper, so a new view appears only after this
            // idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (content.getChildCount() > before) {
                shown.add(call);
            }
        }
        return shown;
    }

    @Test
    public void interstitialShowsByEachGameEventsCount() {
        for (String name : new String[] {"Start", "Pass", "Win"}) {
            List<Integer> shown = spots(name, 6);
            assertEquals(name, 2, shown.size());
            // Each of these events shows on two of six calls, three apart, such as calls 2 and 5;
            // CLASS below shows twice in eight calls, four apart.
            assertEquals(name, 3, shown.get(1) - shown.get(0));
        }
        List<Integer> shown = spots("CLASS", 8);
        assertEquals(2, shown.size());
        assertEquals(4, shown.get(1) - shown.get(0));
        for (String name : new String[] {"wf1", "wf2", "wf3", "wf4", "wf5"}) {
            assertEquals(name, 2, spots(name, 2).size());
        }
        assertEquals(0, spots("Other", 4).size());
        AdInfoMi.IsAdGDT = false;
        assertEquals(0, spots("wf1", 2).size());
        // The last child is the newest interstitial, which is centered rather than at the bottom
        // like the banner.
        View ad = content.getChildAt(content.getChildCount() - 1);
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
    }

    @Test
    public void bannerShowsAtTheBottomOnTheSecondAndEveryTenthClassCall() {
        List<View> banners = new ArrayList<>();
        for (int call = 1; call <= 20; call++) {
            MainActivity.showBanner("CLASS");
            MainActivity.showBanner("Start");
            shadowOf(Looper.getMainLooper()).idle();
            // The game view is child 0, so a second child is the banner; the count stays at two
            // because UnifiedBannerActivity removes the old banner before adding a new one.
            banners.add(content.getChildCount() == 2 ? content.getChildAt(1) : null);
        }
        assertEquals(null, banners.get(0));
        View second = banners.get(1);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) second.getLayoutParams()).gravity);
        // Index 1 is call 2 and index 9 is call 10. The call-2 banner lasts through call 9, a new
        // one comes on call 10 and another on call 20, and the Start calls never load one.
        assertSame(second, banners.get(8));
        assertNotSame(second, banners.get(9));
        assertSame(banners.get(9), banners.get(18));
        assertNotSame(banners.get(9), banners.get(19));
    }
}
