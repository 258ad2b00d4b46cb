// Stand-in for the Anzhi ad SDK (an ad service, not rebuilt): no network, plain placeholder ads.
package com.anzhi.sdk.ad.main;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anzhi.sdk.ad.manage.AnzhiAdCallBack;

/**
 * Shows a placeholder in the container and ticks each second with the time left until it closes
 * MILLIS after it shows, or until the skip view is clicked. With no network connection the load fails.
 */
public class AzSplashAd {
    public static final long MILLIS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String posId;
    private final AnzhiAdCallBack callBack;
    private final ViewGroup container;
    private final View skipView;
    private boolean closed;
    private long deadline;

    public AzSplashAd(Activity activity, String appId, String posId, AnzhiAdCallBack callBack,
                      ViewGroup container, View skipView) {
        this.activity = activity;
        this.posId = posId;
        this.callBack = callBack;
        this.container = container;
        this.skipView = skipView;
    }

    public void loadAd() {
        handler.post(() -> {
            NetworkInfo network = ((ConnectivityManager) activity.getSystemService(
                    Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (TextUtils.isEmpty(posId) || network == null || !network.isConnected()) {
                callBack.onLoadFailed();
                return;
            }
            // In this stub a plain colored view is the whole ad, and failure depends only on the
            // position id and the network, unlike the Anzhi SDK, which fetches and shows a real
            // ad.
            View ad = new View(activity);
            ad.setBackgroundColor(0xFF8BC34A);
            ad.setOnClickListener(v -> callBack.onAdClik());
            container.addView(ad, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            skipView.setOnClickListener(v -> close());
            callBack.onReceiveAd();
            callBack.onShow();
            callBack.onAdExposure();
            deadline = SystemClock.uptimeMillis() + MILLIS;
            tick();
        });
    }

    private void tick() {
        if (closed) {
            return;
        }
        long millisLeft = deadline - SystemClock.uptimeMillis();
        if (millisLeft <= 0) {
            close();
            return;
        }
        callBack.onADTick(millisLeft);
        handler.postDelayed(this::tick, Math.min(1000, millisLeft));
    }

    private void close() {
        if (!closed) {
            closed = true;
            container.removeAllViews();
            callBack.onCloseAd();
        }
    }

    public void onResume() {
    }

    public void onDestroy() {
        closed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
