/*
 * Walks the app's screens as a launch would. It builds the launcher activity from the package's
 * launch intent, then runs simulated seconds until that screen starts another activity, for up to
 * ten. It then builds the next screen from that intent, printing each screen's name and the app's
 * log along the way.
 */
package com.dallalix.lykBabyKitchen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (mvn -q test -Dtest=Start): launches the manifest's LAUNCHER activity as Android does,
 * follows each activity that it starts and prints the app's log and each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // Sends Log output, including the app's LiuLog lines, to standard out.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    classOf(intent), intent).setup();
            System.out.println("== screen: " + screen.get().getClass().getSimpleName());
            intent = null;
            // Stops waiting at the first started activity; a screen that starts none within ten
            // seconds leaves intent null and ends the walk.
            for (int second = 0; second < 10 && intent == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(screen.get()).getNextStartedActivity();
            }
            if (intent != null) {
                // Pauses and stops the old screen as Android would when another comes forward, and
                // destroys it only if it called finish().
                screen.pause().stop();
                if (screen.get().isFinishing()) {
                    screen.destroy();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Works only for explicit intents: an intent without a component throws a
            // NullPointerException here.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
