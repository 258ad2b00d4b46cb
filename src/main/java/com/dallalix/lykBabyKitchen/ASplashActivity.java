/*
 * Shows a full-screen splash ad when the activity is created, then hands off to MainActivity.
 * onCreate inflates the layout, hides the skip label and starts loading the ad. After that, the
 * SDK callback drives the flow: onShow reveals the skip label and hides the placeholder image, and
 * onADTick updates the countdown text. Either a failed load or the ad closing finishes this
 * activity and starts MainActivity. onResume and onDestroy are forwarded to the SDK object.
 */
package com.dallalix.lykBabyKitchen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.anzhi.sdk.ad.main.AzSplashAd;
import com.anzhi.sdk.ad.manage.AnzhiAdCallBack;

public class ASplashActivity extends Activity {

    private AzSplashAd splashAd;
    ImageView holder;
    TextView skipView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity_ly);
        holder = findViewById(R.id.anzhi_splash_holder);
        skipView = findViewById(R.id.anzhi_skip_view);
        // Kept hidden until onShow, so the countdown label appears only once an ad is actually on
        // screen.
        skipView.setVisibility(View.INVISIBLE);
        loadAdSplash();
    }

    private void loadAdSplash() {
        // The splash container view and skipView are handed to the SDK together with the callback
        // that reacts to load, show, tick and close events.
        splashAd = new AzSplashAd(ASplashActivity.this, "YOUR_ANZHI_APP_ID", "922",
                new AnzhiAdCallBack() {
                    @Override
                    public void onReceiveAd() {

                    }

                    @Override
                    public void onLoadFailed() {
                        AdInfo.LiuLog("--闪屏广告加载失败---");
                        // Finishing before starting MainActivity keeps the splash out of the back
                        // stack, so pressing back in MainActivity does not return here.
                        finish();
                        Intent intent = new Intent();
                        intent.setClass(ASplashActivity.this, MainActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onADTick(long millisUntilFinished) {
                        // The float cast avoids integer division and Math.round rounds to the
                        // nearest second, so 2600 ms becomes 2.6 and is shown as 3 rather than
                        // truncated to 2.
                        skipView.setText(String.format("点击跳过 %d", Math.round((float) millisUntilFinished/1000)));
                    }

                    @Override
                    public void onCloseAd() {
                        AdInfo.LiuLog("--闪屏广告关闭");
                        // Same hand-off as a failed load: this activity is finished and
                        // MainActivity is started.
                        finish();
                        Intent intent = new Intent();
                        intent.setClass(ASplashActivity.this, MainActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdExposure() {

                    }

                    @Override
                    public void onAdClik() {
                        AdInfo.LiuLog("---闪屏广告被点击---");
                    }

                    @Override
                    public void onShow() {
                        skipView.setVisibility(View.VISIBLE);
                        // The placeholder image is hidden once the ad is displayed in the
                        // container.
                        holder.setVisibility(View.INVISIBLE);
                        AdInfo.LiuLog("--闪屏广告展示---");
                    }
                }, findViewById(R.id.anzhi_splash_container),skipView);
        splashAd.loadAd();
    }

    @Override
    protected void onResume(){
        super.onResume();

        if (splashAd!=null) {
            splashAd.onResume();
        }
    }

    @Override
    protected void onDestroy(){
        splashAd.onDestroy();
        super.onDestroy();
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home presses are consumed by returning true, so the user cannot leave the
        // splash until the ad closes or fails to load.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME))
            return true;
        return super.onKeyDown(keyCode, event);
    }
}
