package com.dallalix.lykBabyKitchen;

import android.util.Log;

//配置参数

public class AdInfoMi {
	public static int ChannelId=0;

    public static boolean IsAdGDT = false;
	
	public static boolean IsToGame=false;
	
    /**
	 * 是否调用Log
	 */
	public static boolean IsLog = false;
    /**
	 * log 的 tag
	 */
	public static String LiuLogTAG = "LiuLOG";
      /**
	 * Log: writes at verbose level only while IsLog is true; with the default false nothing is
	 * logged.
	 */
	public static void LiuLog(String msg)
	{
		if (IsLog)
		{
			Log.v(LiuLogTAG,msg);
		}
	}
    /**
	  *appid
	 */
	public static  String APP_ID = "YOUR_VIVO_MEDIA_ID";
	
	/**
	 * Read as POS_ID[0][0] by the splash screen, so row 0 must keep at least one entry.
	 */
	public static String[][] POS_ID={
			{"YOUR_POS_ID_1","YOUR_POS_ID_2","YOUR_POS_ID_3"}
	};
	
}
