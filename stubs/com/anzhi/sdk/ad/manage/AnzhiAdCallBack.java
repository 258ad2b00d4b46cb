// Stand-in for the Anzhi ad SDK (an ad service, not rebuilt): no network, plain placeholder ads.
package com.anzhi.sdk.ad.manage;

public interface AnzhiAdCallBack {
    void onReceiveAd();

    void onLoadFailed();

    void onADTick(long millisUntilFinished);

    void onCloseAd();

    void onAdExposure();

    void onAdClik();

    void onShow();
}
