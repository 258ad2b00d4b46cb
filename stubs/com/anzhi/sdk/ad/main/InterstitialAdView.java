// Stand-in for the Anzhi ad SDK (an ad service, not rebuilt): no network, plain placeholder ads.
package com.anzhi.sdk.ad.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anzhi.sdk.ad.manage.AnzhiAdCallBack;

/** A placeholder over the middle of the screen; a click on it is the ad's click, then it closes. */
public class InterstitialAdView {
    private final Activity activity;
    private final String posId;
    private final AnzhiAdCallBack callBack;
    private View ad;

    public InterstitialAdView(Activity activity, String appId, String posId, AnzhiAdCallBack callBack) {
        this.activity = activity;
        this.posId = posId;
        this.callBack = callBack;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(posId)) {
                callBack.onLoadFailed();
                return;
            }
            // In this stub the ad is a plain colored view, where the Anzhi SDK loads a real ad.
            ad = new View(activity);
            ad.setBackgroundColor(0xFFE91E63);
            callBack.onReceiveAd();
        });
    }

    public boolean isAdReady() {
        return ad != null && ad.getParent() == null;
    }

    public void showAD() {
        ad.setOnClickListener(v -> {
            callBack.onAdClik();
            onDestroy();
            callBack.onCloseAd();
        });
        activity.addContentView(ad, new FrameLayout.LayoutParams(600, 800, Gravity.CENTER));
        callBack.onShow();
        callBack.onAdExposure();
    }

    public void onDestroy() {
        if (ad != null && ad.getParent() != null) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
    }
}
