/*
 * Shows a vivo splash ad at launch, then hands control to MainActivity. onCreate configures and
 * initializes the ad SDK with AdInfoMi.APP_ID, builds portrait splash parameters from
 * AdInfoMi.POS_ID[0][0], and loads the ad with splashAdListener. Either a dismissal or a failed
 * load leads to goToMainActivity. So does a resume that follows any pause, such as returning after
 * an ad click. Back is ignored while the splash is showing.
 */
package com.dallalix.lykBabyKitchen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class SplashDetailsPortraitActivity extends Activity {

    private static final String TAG = SplashDetailsPortraitActivity.class.getSimpleName();

    private SplashAdParams adParams;
    /**
     * Set by any pause, for example when an ad click opens another screen. The next onResume then
     * goes to MainActivity instead of waiting for the listener.
     */
    private boolean isForceMain = false;
    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            showTip("onADDismissed");
            goToMainActivity();
        }

        @Override
        public void onNoAD(AdError error) {
            showTip("onNoAD: " + error.toString());
            // A failed or empty load goes straight on, so having no ad does not hold startup on
            // this screen.
            goToMainActivity();
        }

        @Override
        public void onADPresent() {
            // Showing or clicking the ad does not navigate. Navigation waits for dismissal or for
            // the pause-then-resume path.
            showTip("onADPresent");
        }

        @Override
        public void onADClicked() {
            showTip("onADClicked");
        }
    };

    /**
     * The empty override swallows Back, so the user cannot leave the splash before it hands over.
     */
    @Override
    public void onBackPressed() {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置参数
        new VAdConfig.Builder()
            .setMediaId(AdInfoMi.APP_ID)
            .setDebug(false)
            .setCustomController(new VCustomController() {
                @Override
                public boolean isCanUseLocation() {
                    return true;
                }
                @Override
                public VLocation getLocation() {
                    return null;
                }
                @Override
                public boolean isCanUseWriteExternal() {
                    return true;
                }
                @Override
                public String getImei() {
                    return null;
                }
                @Override
                public boolean isCanUsePhoneState() {
                    return true;
                }
                @Override
                public boolean isCanUseWifiState() {
                    return true;
                }
            })
            .build();
        //初始化
        VivoAdManager.getInstance().init(getApplication(), AdInfoMi.APP_ID, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
            }
            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.e("SDKInit", "failed: " + vivoAdError.toString());
            }
        });
        //广告参数
        initPortraitParams();
        // initPortraitParams must run before this line, since adParams is null until it returns.
        // The init callbacks above only log, and the load starts without waiting for them.
        VivoSplashAd splashAd = new VivoSplashAd(this, splashAdListener, adParams);
        splashAd.loadAd();
    }
    private void initPortraitParams() {
        //竖屏参数
        String posId = AdInfoMi.POS_ID[0][0];
        // Uses the first entry of the first row of POS_ID. Reshaping that table changes which
        // placement loads here.
        SplashAdParams.Builder builder = new SplashAdParams.Builder(posId);
        builder.setFetchTimeout(3000);
        builder.setAppTitle("宝宝厨房");
        builder.setAppDesc("儿童早教益智软件");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // False on the first resume after onCreate, so the ad gets its chance to show. It becomes
        // true only after a pause.
        if(isForceMain){
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    /**
     * finish() removes the splash, so Back from MainActivity does not return here. After an ad
     * click both the dismissal and the resume call it, so once the splash is finishing it starts nothing.
     */
    private void goToMainActivity(){
        if(isFinishing())
            return;
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        finish();
    }
    protected void showTip(String msg) {
        if(AdInfoMi.IsLog)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
