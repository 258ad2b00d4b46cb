/*
 * Hosts the cocos2d-x game and exposes static entry points that native code can call for ads,
 * store links and exit. When AdInfoMi.IsAdGDT starts false, onCreate sets up Umeng remote config
 * so the "vivo_123n" value can switch that flag, either when a fetch is activated or in a direct
 * read after UMConfigure.init. The static connector and mConStore built in onCreate are shared by
 * the static methods and by the pause, stop and destroy callbacks, so onCreate must run before any
 * of them. Exit requests go through handler to the instance exit() on the UI thread.
 */
package com.dallalix.lykBabyKitchen;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.cconfig.listener.OnConfigStatusChangedListener;
import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MainActivity extends Cocos2dxActivity {

    static {
        // The static block runs when the class is initialised, so the native library is loaded
        // before onCreate or any native call.
        System.loadLibrary("cocos2dcpp");
    }
    /**
     * Static so the static ad and store methods can reach the instance that onCreate builds; each
     * onCreate replaces it.
     */
    public static Connector connector;
    public static ConToStore mConStore;
    static String onlineValue;

    public static Runnable run;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(!AdInfoMi.IsAdGDT) {
            // With auto update off, the listener below activates fetched values itself through
            // activeFetchConfig.
            UMRemoteConfig.getInstance().setConfigSettings(
                    new RemoteConfigSettings.Builder()
                            .setAutoUpdateModeEnabled(false)
                            .build());
            // These XML defaults supply the values that getConfigValue returns until a fetch is
            // activated.
            UMRemoteConfig.getInstance().setDefaults(R.xml.cloud_config_parms);

            UMRemoteConfig.getInstance().setOnNewConfigfecthed(new OnConfigStatusChangedListener() {
                @Override
                public void onFetchComplete() {
                    AdInfoMi.LiuLog("1111 ");
                    UMRemoteConfig.getInstance().activeFetchConfig();
                    AdInfoMi.LiuLog("2222 ");
                }

                @Override
                public void onActiveComplete() {
                    // Only "true" or "false", in any letter case, changes the flag, and null
                    // forces false. Any other string leaves IsAdGDT as it was, so "TRUE" sets true
                    // and "yes" keeps the current value.
                    onlineValue = UMRemoteConfig.getInstance().getConfigValue("vivo_123n");
                    AdInfoMi.LiuLog("onlineValue: " + onlineValue);

                    if (onlineValue != null) {
                        if (onlineValue.equalsIgnoreCase("true")) {
                            AdInfoMi.LiuLog("onlineValue!=null: " + onlineValue);
                            AdInfoMi.IsAdGDT = true;
                        } else if (onlineValue.equalsIgnoreCase("false")) {
                            AdInfoMi.LiuLog("onlineValue!=null: " + onlineValue);
                            AdInfoMi.IsAdGDT = false;
                        }
                    } else {
                        AdInfoMi.LiuLog("onlineValue==null: " + onlineValue);
                        AdInfoMi.IsAdGDT = false;
                    }
                }
            });

        }


        UMConfigure.init(this,"YOUR_UMENG_APPKEY", "vivo",
                UMConfigure.DEVICE_TYPE_PHONE,
                null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        if(!AdInfoMi.IsAdGDT) {
            // The same parsing is done right away on whatever value is current now. The listener
            // can change the flag again later, and this block is skipped if the flag is already
            // true.
            onlineValue = UMRemoteConfig.getInstance().getConfigValue("vivo_123n");
            AdInfoMi.LiuLog("onlineValue_end: " + onlineValue);
            if (onlineValue != null) {
                if (onlineValue.equalsIgnoreCase("true")) {
                    AdInfoMi.LiuLog("onlineValue!=null: " + onlineValue);
                    AdInfoMi.IsAdGDT = true;
                } else if (onlineValue.equalsIgnoreCase("false")) {
                    AdInfoMi.LiuLog("onlineValue!=null: " + onlineValue);
                    AdInfoMi.IsAdGDT = false;
                }
            } else {

                AdInfoMi.LiuLog("onlineValue==null: " + onlineValue);

                AdInfoMi.IsAdGDT = false;
            }
        }


        //半透明导航栏
       getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //全屏显示
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // On API levels 12 to 18, the navigation and status bars are hidden. Level 19 and up
            // adds IMMERSIVE_STICKY, so the bars hide again after a swipe shows them.
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
        // The same flag choice is applied a second time, 1500 ms later, on this thread's looper.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    View v = getWindow().getDecorView();
                    v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    View decorView = getWindow().getDecorView();
                    int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    decorView.setSystemUiVisibility(uiOptions);
                }
            }
        }, 1500);

        // This must come before onPause, onStop and onDestroy run, because they use connector with
        // no null check.
        connector = new Connector(getContext());
        mConStore = new ConToStore(); //初始化ToStore SDK

        // This handler is created on the UI thread, so a showExit call from another thread has
        // exit() run here, where Toast and finish can be used. Only what == 0 is handled.
        handler = new Handler()
        {
            public void handleMessage(Message msg)
            {
                if (msg.what == 0)
                {
                    exit();
                }
            }
        };
    }


    //判断是否支持显示 商店
    public static boolean GetIsToStore()
    {
        // Always returns true, so the caller is told the store is available whether or not a store
        // app is installed.
        return true;
    }

    //显示商店
    public static void ShowToStore(int k)
    {
        AdInfoMi.LiuLog(" ShowToStore ");

        // The intent is launched only if isAvailable reports the SHOW_STORE entry at the chosen
        // index as present. Otherwise only a log line is written, and k goes on to build the
        // intent.
        if( mConStore.isAvailable(getContext(), ConToStore.SHOW_STORE[mConStore.STORE_OPPO]))
        {
            AdInfoMi.LiuLog(" 开始调用商店： " +k);
            getContext().startActivity(mConStore.ToStoreOppo(k));
        }
        else
        {
            AdInfoMi.LiuLog(" 手机无对用的 应用商店:"  + ConToStore.SHOW_STORE[mConStore.STORE_OPPO]);
        }
    }


    public static void ShowSpot(String  str)
    {
        // When IsAdGDT is false, the caller's id is replaced. For example, ShowSpot("x") passes
        // "NullFalse" to connector.ShowSpot.
        if(!AdInfoMi.IsAdGDT )
        {
            str = "NullFalse";
        }
        connector.ShowSpot(str);
    }

    public static void showBanner(String  str)
    {
        // The same swap applies to banners, so both ad paths depend on the remote-config flag.
        if(!AdInfoMi.IsAdGDT )
        {
            str = "NullFalse";
        }
        connector.showBanner(str);
    }


    /**
     * This stays null until onCreate runs, so showExit needs onCreate first.
     */
    private static Handler handler = null;
    public static void showExit(String  obj)
    {
        Log.e("Touch", "onShowGameAd0");

        // what = 0 is the only value that handler acts on.
        Message msg = new Message();
        msg.what = 0;

        handler.sendMessage(msg);

    }

    //是否支持原生广告
    public static boolean getADFlag()
    {
        // Always returns false, and the native-ad and cross-promotion methods below have empty
        // bodies.
        return false;
    }
    //显示原生广告
    public static void showNativeAD(int x, int y, int width, int height)
    {
    }
    //关闭原生广告
    public static void CloseNative()
    {
    }

    //是否支持互推中心
    public static boolean GetIsToGame()
    {
        return false;
    }

    public static void ShowToGame()
    {
    }

    public static Activity GetActivity()
    {
        return (Activity)getContext();
    }
    //获取包名
    public String GetPackageName()
    {
        return getPackageName();
    }


    /**
     * Instance handler that clears the static isExit when its delayed message arrives, closing the
     * double-press window.
     */
    Handler mResetExitHandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    private static boolean isExit = false;
    /**
     * Works as a double press. The first call shows the toast and arms isExit, mResetExitHandler clears it
     * after 2000 ms, and a second call inside that window ends the process.
     */
    private void exit()
    {
        if (!isExit)
        {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次返回键，退出！", Toast.LENGTH_SHORT).show();
            mResetExitHandler.sendEmptyMessageDelayed(0, 2000);
        }
        else
        {
            // Analytics state is saved through onKillProcess before finish and System.exit end the
            // process.
            MobclickAgent.onKillProcess(getContext());
            finish();
            System.exit(0);
        }
    }


    @Override
    protected void onResume()
    {
        super.onResume();
    }

    // 在Activity中重写onPause()。	
    @Override
    protected void onPause()
    {
        super.onPause();
        // connector is created in onCreate, so these lifecycle calls rely on onCreate having run.
        connector.Pause();
    }

    // 在Activity中重写onStop()。	
    @Override
    protected void onStop()
    {
        super.onStop();
        // Like onPause, this forwards to connector only after the superclass call.
        connector.Stop();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        connector.Destroy();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

}
