/*
 * Routes ad requests from the rest of the app to two ad wrappers. Banner and full-screen requests
 * are posted to the main thread, counted per request name, and only some counts create an ad. The
 * counters are static, so every Connector shares them for the life of the process, while context
 * and MainHandler are overwritten by the latest constructor call. The constructor must run before
 * showBanner, ShowSpot or AddSpot, because they use MainHandler and context.
 */
package com.dallalix.lykBabyKitchen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

// 平台 接口 服务类
public class Connector {
  /**
   * Static and overwritten by each constructor, so AddSpot and showTip use whichever context was
   * passed in last.
   */
  static Context context;

  InterstitialActivity mInterAd;
  UnifiedBannerActivity mBannerAd;

  public static Handler MainHandler;

  /**
   * Per-name call counters. They are changed only inside Runnables on the main looper, so their
   * increments never race.
   */
  private static int StartNumber=0;
  private static int CLASSBANNERNumber=0;
  private static int CLASSNumber=0;
  private static int PassNumber=0;
  private static int WinNumber=0;
  

  private static int NullFalseID=0;
  private static  int WANFANumber=0;


  public Connector( Context context ) {
    Connector.context = context;
    MainHandler = new Handler(Looper.getMainLooper() );
    mBannerAd = new UnifiedBannerActivity(context);//Banner
  }
  // 显示一个非交互性广告
  public void showBanner(final String Name) {
    // Posting makes the count and the banner load run on the main thread, whatever thread called
    // showBanner.
    MainHandler.post(new Runnable() {
      @Override
      public void run() {
      try {
        AdInfoMi.LiuLog("showBanner"+Name);
        // Only the name CLASS is acted on. A null Name throws here inside run, and the catch
        // prints it without counting.
        if (Name.equals("CLASS"))
        {
          CLASSBANNERNumber++;
          AdInfoMi.LiuLog("CLASSBANNERNumber"+CLASSBANNERNumber);
          //第2次及每10次加载一次
          if (CLASSBANNERNumber == 2 || CLASSBANNERNumber % 10 == 0) {
            // Example: calls 1 and 3 to 9 do nothing, while calls 2, 10, 20 and 30 load a banner.
            mBannerAd.loadBanner();
          }
        }
      }
      catch (Exception e){e.printStackTrace();}
      }
    });
  }

  // 显示一个全屏广告
  public void ShowSpot(final String Name) {
    MainHandler.post(new Runnable() {
      @Override
      public void run() {
        try
        {
          {
            AdInfoMi.LiuLog("ShowSpot "+Name);
            // Each name keeps its own count. Start, Pass and Win fire on every third call (3, 6,
            // 9), and CLASS fires on every fourth (4, 8, 12).
            if (Name.equals("Start")) {
              StartNumber++;
              if (StartNumber % 3 == 0) {
                AddSpot();
              }
            }
            if (Name.equals("CLASS")) {
              CLASSNumber++;
              AdInfoMi.LiuLog("CLASSNumber "+CLASSNumber);
              if (CLASSNumber % 4 == 0) {
                AddSpot();
              }
            }
            // wf1 to wf5 have no counter and create an interstitial on every call. The wf4 check
            // changes only the log text.
            if (Name.equals("wf1") || Name.equals("wf2") || Name.equals("wf3") || Name.equals("wf4")|| Name.equals("wf5")) {
              if (Name.equals("wf4")) {
                AdInfoMi.LiuLog("wf4  ");
              }else{
                AdInfoMi.LiuLog("  fei wf4  ");
              }
              AdInfoMi.LiuLog("AA:"+Name);
              {
                AddSpot();
              }
            }
            if (Name.equals("Pass")) {
              PassNumber++;
              if (PassNumber % 3 == 0) {
                AddSpot();
              }
            }
            if (Name.equals("Win")) {
              WinNumber++;
              if (WinNumber % 3 == 0) {
                AddSpot();
              }
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }
  /**
   * Each call makes a new InterstitialActivity and drops the reference to the previous one.
   */
  public void AddSpot() {
    // mInterAd stays null until the first AddSpot call.
    mInterAd = new InterstitialActivity(context);//插屏广告
  }
  public void ChackOnLin()
  {
  }
  public boolean ShowGetHideInfo()
  {
    return false;
  }

  public void showTip(String str) {
    // Shows a toast only while AdInfoMi.IsLog is true, using the context from the last constructor
    // call.
    if(AdInfoMi.IsLog)
      Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
  }
  public void Stop()
  {

  }
  public void Pause()
  {

  }
  public void Destroy()
  {

  }
  public void Exit()
  {

  }
}
