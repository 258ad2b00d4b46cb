/*
 * Loads a vivo unified banner and pins it full-width to the bottom of the Activity held in the
 * static context field. Each loadBanner call starts a new request. On onAdReady, the banner this
 * instance showed before is detached and the new view is added as content, so each instance keeps
 * at most one banner on screen. The other callbacks only log.
 */
package com.dallalix.lykBabyKitchen;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedBannerActivity extends Activity {
	/**
	 * Static, so every instance uses the Activity from the latest constructor call; it must be an
	 * Activity, since it is cast to one when loading and adding views.
	 */
	static Context context;
	private View bannerView;

	public UnifiedBannerActivity(Context con){
		context = con;
	}

	/**
	 * Loads a banner for column 2 of the POS_ID row chosen by ChannelId; once ready it replaces the
	 * earlier banner at the bottom of the game screen.
	 */
	public void loadBanner(){
		AdParams adParams = new AdParams.Builder(AdInfoMi.POS_ID[AdInfoMi.ChannelId][2]).build();
		UnifiedVivoBannerAd bannerAd = new UnifiedVivoBannerAd((Activity) context, adParams, new UnifiedVivoBannerAdListener() {
			@Override
			public void onAdReady(View adView) {
				AdInfoMi.LiuLog("--Banner广告加载成功---");
				// bannerView is null on the first ready ad; without this removal each later load
				// would stack another banner over the last.
				if (bannerView != null && bannerView.getParent() != null) {
					((ViewGroup) bannerView.getParent()).removeView(bannerView);
				}
				bannerView = adView;
				((Activity) context).addContentView(bannerView, new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
			}

			@Override
			public void onAdFailed(VivoAdError error) {
				AdInfoMi.LiuLog("--Banner广告加载失败---" + error);
			}

			@Override
			public void onAdShow() {
				AdInfoMi.LiuLog("--Banner广告展示---");
			}

			@Override
			public void onAdClick() {
				AdInfoMi.LiuLog("--Banner广告被点击---");
			}
		});
		// The result comes only through the listener above, after this call returns.
		bannerAd.loadAd();
	}
}
