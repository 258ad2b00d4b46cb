/*
 * Loads an interstitial ad as soon as it is constructed with a context, and shows the ad when the
 * SDK reports that one was received and is ready. The other callbacks only write log lines. The
 * context is kept in a static field.
 */
package com.dallalix.lykBabyKitchen;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anzhi.sdk.ad.main.InterstitialAdView;
import com.anzhi.sdk.ad.manage.AnzhiAdCallBack;

public class InterstitialActivity extends Activity implements View.OnClickListener {
	static Context context;
	private InterstitialAdView interstitialAd;


	/**
	 * The passed context must be an Activity, because init casts it to one.
	 */
	public InterstitialActivity(Context con){
		context = con;
		init();
	}

	private void init(){
		// The ad id comes from column 1 of the AD_INFO row chosen by ChannelId.
		interstitialAd = new InterstitialAdView((Activity) context, AdInfo.APP_ID, AdInfo.AD_INFO[AdInfo.ChannelId][1], new AnzhiAdCallBack() {
			@Override
			public void onReceiveAd() {
				AdInfo.LiuLog("--成功接受广告回调---");
				// The ad is shown only if the SDK reports it ready; otherwise the received ad is
				// not displayed.
				if (interstitialAd.isAdReady()) {
					interstitialAd.showAD();
				}
			}

			@Override
			public void onLoadFailed() {
				AdInfo.LiuLog("--广告接受失败的回调---");
			}

			@Override
			public void onCloseAd() {
				AdInfo.LiuLog("--广告关闭通知---");
			}

			@Override
			public void onAdClik() {
				AdInfo.LiuLog("--广告点击通知---");
			}

			@Override
			public void onShow() {
				AdInfo.LiuLog("--广告展示通知---");
			}

			@Override
			public void onAdExposure() {
				AdInfo.LiuLog("--广告出错回调---");
			}

			@Override
			public void onADTick(long millisUntilFinished) {

			}
		});
		// Loading starts at construction, and the results arrive through the callback above.
		interstitialAd.loadAd();
	}

	public void MishowAD(){
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(interstitialAd != null){
			interstitialAd.onDestroy();
		}
	}
	@Override
	public void onClick(View v) {
	}
}
