// Stand-in for the vivo ad SDK (an ad service, not rebuilt): no network, plain placeholder ads.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

/** Shows a full-screen placeholder for SECONDS seconds, then dismisses it. */
public class VivoSplashAd {
    public static final int SECONDS = 3;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        handler.post(() -> {
            if (TextUtils.isEmpty(params.getPositionId())) {
                listener.onNoAD(new AdError(-1, "empty position id"));
                return;
            }
            // This stub shows a plain colored view with no request, where the vivo SDK presents a
            // fetched splash ad.
            View ad = new View(activity);
            ad.setBackgroundColor(0xFF3F51B5);
            ad.setOnClickListener(v -> listener.onADClicked());
            activity.addContentView(ad, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            tick(ad, SECONDS);
        });
    }

    private void tick(View ad, int secondsLeft) {
        if (activity.isFinishing()) {
            return;
        }
        if (secondsLeft == 0) {
            ((ViewGroup) ad.getParent()).removeView(ad);
            listener.onADDismissed();
            return;
        }
        handler.postDelayed(() -> tick(ad, secondsLeft - 1), 1000);
    }
}
