/*
 * Launches MainActivity under Robolectric and checks its full-screen setup, the static handles it
 * publishes, ConToStore's store intents and the two-press exit. Store pages open only through an
 * installed store package, which the test installs into the shadow package manager. The exit test
 * swaps in a SecurityManager, so System.exit becomes a catchable exception instead of ending the
 * test JVM.
 */
package com.dallalix.lykBabyKitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.security.Permission;
import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity startMain() {
        // setup() runs create, start and resume, so the statics that onCreate sets are in place on
        // return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainScreenShowsTheGameFullScreen() {
        MainActivity activity = startMain();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0);
        // The mask keeps only these three bits, so the check holds whatever other system UI flags
        // are set.
        int fullScreen = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        assertEquals(fullScreen, activity.getWindow().getDecorView().getSystemUiVisibility() & fullScreen);
        assertNotNull(MainActivity.connector);
        assertNotNull(MainActivity.mConStore);
        assertSame(activity, MainActivity.GetActivity());
    }

    @Test
    public void storePageOpensInTheOppoStoreOnlyWhenItIsInstalled() {
        MainActivity activity = startMain();
        MainActivity.ShowToStore(3);
        // With no Oppo store installed, ShowToStore starts no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(MainActivity.mConStore.isAvailable(activity, "com.oppo.market"));

        PackageInfo store = new PackageInfo();
        store.packageName = "com.oppo.market";
        shadowOf(activity.getPackageManager()).installPackage(store);
        assertTrue(MainActivity.mConStore.isAvailable(activity, "com.oppo.market"));
        MainActivity.ShowToStore(3);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("com.oppo.market", page.getPackage());
        // App number 3 puts this package id in the Oppo page's id parameter.
        assertEquals("com.kogm.kowlBabyCarqiche", page.getData().getQueryParameter("id"));
    }

    @Test
    public void storeBuildersGiveEachStoresPageForApps1To9Only() {
        ConToStore stores = new ConToStore();
        for (int k = 1; k <= 9; k++) {
            assertEquals("com.xiaomi.market", stores.ToStoreXiaoMi(k).getPackage());
            assertEquals("com.huawei.appmarket", stores.ToStoreHuaWei(k).getPackage());
            assertEquals("com.oppo.market", stores.ToStoreOppo(k).getPackage());
            assertEquals("com.bbk.appstore", stores.ToStoreVivo(k).getPackage());
            assertEquals("com.dallalix.lykBabyKitchen",
                    stores.ToStoreVivo(k).getData().getQueryParameter("th_name"));
        }
        assertEquals("market://details?id=com.koapp.kowlExpPost&th_name=com.dallalix.lykBabyKitchen",
                stores.ToStoreHuaWei(9).getDataString());
        assertEquals("com.kogm.kowlhpchaoshimi", stores.ToStoreHuaWei(4).getData().getQueryParameter("id"));
        // 0 and 10 sit just outside 1 to 9, and every builder returns null for them.
        for (int k : new int[] {0, 10}) {
            assertNull(stores.ToStoreXiaoMi(k));
            assertNull(stores.ToStoreHuaWei(k));
            assertNull(stores.ToStoreOppo(k));
            assertNull(stores.ToStoreVivo(k));
        }
    }

    @Test
    public void exitAsksOnceThenEndsTheAppOnASecondCallWithinTwoSeconds() {
        MainActivity activity = startMain();
        MainActivity.showExit("");
        idle();
        assertEquals("再按一次返回键，退出！", ShadowToast.getTextOfLatestToast());
        // A full 2000 ms later, the second press counts as a new first press: it shows a second
        // toast and does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        MainActivity.showExit("");
        idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything, so the old manager can be set back in finally;
        // checkExit throws, which turns System.exit into an exception that carries the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            MainActivity.showExit("");
            idle();
            fail("System.exit was not called");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // finish() ran before System.exit, and the exiting press showed no toast, so the count
        // stays at 2.
        assertTrue(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
