/*
 * Holds shared ad configuration and a switchable logger; LiuLog writes verbose logs under
 * LiuLogTAG only while IsLog is true.
 */
package com.dallalix.lykBabyKitchen;

import android.util.Log;

public class AdInfo {
    public static boolean IsLog = true;  //设置打印日志
    public static String LiuLogTAG = "LiuLOG";

    public static void LiuLog(String msg){
        if (IsLog){
            Log.v(LiuLogTAG,msg);
        }
    }
    public static String APP_ID = "YOUR_ANZHI_APP_ID"; //应用ID
    /**
     * Used as the row index into AD_INFO.
     */
    public static int ChannelId = 0;  //渠道ID,

    public static String[][] AD_INFO = new String[][]{
            // 具体渠道ID自己根据情况修改
            { "922","934","923" }
    };
}
