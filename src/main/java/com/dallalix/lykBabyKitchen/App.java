/*
 * Runs once at process start. It pre-initializes the Umeng analytics SDK with its logging off,
 * then sets AdInfoMi.IsAdGDT by comparing the current time in seconds against a fixed threshold,
 * and finally hides the framework's hidden-API warning dialog through reflection.
 */
package com.dallalix.lykBabyKitchen;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APPKEY", "vivo"); //友盟的应用key和渠道
        // Despite its name, ms holds whole seconds, because the milliseconds are divided by 1000
        // to match the threshold below.
        long ms =System.currentTimeMillis()/1000;
        AdInfoMi.LiuLog("_longTimeNow  "+ms);
        // At or after the threshold IsAdGDT becomes true, and before it the flag is false, so the
        // flag depends only on the device clock.
        if (ms >= 1637929672)
        {
            AdInfoMi.LiuLog("true "+ms);
            AdInfoMi.IsAdGDT = true;
        }
        else
        {
            AdInfoMi.LiuLog("时间戳不大于，开始获取在线参数");
            AdInfoMi.IsAdGDT = false;
        }
        closeAndroidPDialog();
    }
    // 通过反射关闭 Android P 的隐藏 API 警告弹窗
    private void closeAndroidPDialog(){
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so invoke takes null as its receiver.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Marking the warning as already shown keeps the framework from showing it. Any
            // reflection failure, such as the field being absent, is caught and only printed.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
