package com.dallalix.lykBabyKitchen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * 生成跳转到各应用市场详情页的Intent，并判断手机上是否安装了指定应用
 */
public class ConToStore {
    //定义商店常量
    final int STORE_XM=0;
    /**
     * Together with STORE_XM, these are the indices into SHOW_STORE used by the four ToStore
     * methods. Changing a value re-routes every intent of the matching method to another store
     * package.
     */
    final int STORE_HW=1;
    final int STORE_OPPO=2;
    final int STORE_VIVO=3;
    /**
     * Indexes must match the STORE_* constants (0 to 3); entry 4 has no constant and no method
     * uses it.
     */
    public static String[] SHOW_STORE={
            "com.xiaomi.market",//0
            "com.huawei.appmarket",//1
            "com.oppo.market",//2
            "com.bbk.appstore",//3
            "com.tencent.android.qqdownloader",//4
    };
	//小米商店
    public Intent ToStoreXiaoMi( int Type )
    {   Intent go;
    	// Type picks the target app. Each of 1 to 9 selects one fixed details URI, and anything
    	// else, including 0 and negatives, returns null. The branches differ only in the id inside
    	// the URI, while th_name always carries this app's package. Example: ToStoreXiaoMi(4)
    	// opens the details of com.dallalix.lykBabySuperMarket in SHOW_STORE[STORE_XM].
    	if( 1 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlCantingMeishi&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_XM ] );
		} else if( 2 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowljichangmi&th_name=com.dallalix.lykBabyKitchen"	);
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_XM ] );
		} else if( 3 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlBabyCarqiche&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_XM ] );
		} else if( 4 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.dallalix.lykBabySuperMarket&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_XM ] );
		} else if( 5 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlBabyailaodong&th_name=com.dallalix.lykBabyKitchen" );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_XM ] );
		} else if( 6 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowltiyuyundong&th_name=com.dallalix.lykBabyKitchen" );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_XM ] );
		}else if( 7 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlBabyKitchenmi&th_name=com.dallalix.lykBabyKitchen"   );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_XM ] );
		}else if( 8 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlBabyHomemi&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_XM ] );
		}else if( 9 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.koapp.kowlExpPost&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_XM ] );
		}else{
			// Reached for any Type outside 1 to 9. Callers must check for null before starting the
			// intent.
			go=null;
		}
    	// Exactly one branch assigns go, so the result is either a store-pinned intent or null.
    	return go;
    }
    
    //华为应用市场
    public Intent ToStoreHuaWei( int Type )
    {   Intent go;
    	// Uses the same Type numbering as ToStoreXiaoMi, pinned to SHOW_STORE[STORE_HW]. Only Type
    	// 4 differs: here it points at com.kogm.kowlhpchaoshimi instead of
    	// com.dallalix.lykBabySuperMarket.
    	if( 1 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlCantingMeishi&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_HW ] );
		} else if( 2 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowljichangmi&th_name=com.dallalix.lykBabyKitchen" );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_HW ] );
		} else if( 3 == Type  ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlBabyCarqiche&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_HW ] );
		} else if( 4 == Type  ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlhpchaoshimi&th_name=com.dallalix.lykBabyKitchen"  );
			// This is the only id in this method that differs from the ToStoreXiaoMi mapping for
			// the same Type.
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_HW ] );
		} else if( 5 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlBabyailaodong&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_HW ] );
		} else if( 6 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowltiyuyundong&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_HW ] );
		}else if( 7 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlBabyKitchenmi&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_HW ] );
		}else if( 8 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlBabyHomemi&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_HW ] );
		}else if( 9 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.koapp.kowlExpPost&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_HW ] );
		} else{
			// Any Type outside 1 to 9 lands here, so the result is null.
			go=null;
		}
       return go;
    }
    
   //OPPO
    public Intent ToStoreOppo(  int Type )
    {   Intent go;
    	// Matches ToStoreXiaoMi for every Type except 7. Type 7 opens the details page of this
    	// app's own package, com.dallalix.lykBabyKitchen, in SHOW_STORE[STORE_OPPO].
    	if( 1 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlCantingMeishi&th_name=com.dallalix.lykBabyKitchen"   );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_OPPO ]);
		} else if( 2 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowljichangmi&th_name=com.dallalix.lykBabyKitchen" );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_OPPO ]);
		} else if( 3 == Type  ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlBabyCarqiche&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_OPPO ]);
		} else if( 4 == Type  ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.dallalix.lykBabySuperMarket&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_OPPO ]);
		} else if( 5 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlBabyailaodong&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_OPPO ]);
		} else if( 6 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowltiyuyundong&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_OPPO ]);
		}else if( 7 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.dallalix.lykBabyKitchen&th_name=com.dallalix.lykBabyKitchen"  );
			// Type 7 points back at this app, unlike the ToStoreXiaoMi and ToStoreHuaWei mappings
			// for the same Type.
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_OPPO ]);
		}else if( 8 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlBabyHomemi&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_OPPO ]);
		}else if( 9 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.koapp.kowlExpPost&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_OPPO ]);
		} else{
			// Any Type outside 1 to 9 lands here, so the result is null.
			go=null;
		}
      return go;
    }
    
   //Vivo
    public Intent ToStoreVivo( int Type )
    {   Intent go;
    	// Same Type-for-Type mapping as ToStoreOppo, including Type 7 pointing at this app itself.
    	// Only the pinned store package differs: SHOW_STORE[STORE_VIVO].
    	if( 1 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlCantingMeishi&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_VIVO ]);
		} else if( 2 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowljichangmi&th_name=com.dallalix.lykBabyKitchen" );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_VIVO ]);
		} else if( 3 == Type  ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlBabyCarqiche&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_VIVO ]);
		} else if( 4 == Type  ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.dallalix.lykBabySuperMarket&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_VIVO ]);
		} else if( 5 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlBabyailaodong&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_VIVO ]);
		} else if( 6 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowltiyuyundong&th_name=com.dallalix.lykBabyKitchen"  );
		
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_VIVO ]);
		}else if( 7 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.dallalix.lykBabyKitchen&th_name=com.dallalix.lykBabyKitchen"  );
			// As in ToStoreOppo, Type 7 opens this app's own details page.
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_VIVO ]);
		}else if( 8 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.kogm.kowlBabyHomemi&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_VIVO ]);
		}else if( 9 == Type ){
			// 指定应用详情页
			Uri uri = Uri.parse( "market://details?id=com.koapp.kowlExpPost&th_name=com.dallalix.lykBabyKitchen"  );
			go=new Intent(	Intent.ACTION_VIEW, uri);
			//跳转到应用市场，非Google Play市场一般情况也实现了这个接口
			go.setPackage( SHOW_STORE[ STORE_VIVO ]);
		} else{
			// Any Type outside 1 to 9 lands here, so the result is null.
			go=null;
		}
      return go;
    }
	
    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     */
	public  boolean isAvailable(Context context, String packageName){
		// Gets its result by listing every installed package, copying each name into a new list,
		// and then running a linear contains. The cost grows with the number of installed apps.
		final PackageManager packageManager = context.getPackageManager();//获取packagemanager
		// Flag 0 asks for no extra detail, which is enough because only packageName is read. On
		// newer Android versions this list holds only packages visible to this app, so an
		// installed store can still be reported as missing.
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
		List<String> packageNames = new ArrayList<String>();
		// A null list leaves packageNames empty, so the method returns false instead of throwing.
		if(pinfo != null){
			for(int i = 0; i < pinfo.size(); i++){
				String pn = pinfo.get(i).packageName;
				packageNames.add(pn);
			}
		}
		// Uses an exact, case-sensitive match. Example: isAvailable(context, SHOW_STORE[3]) is
		// true only if a package named exactly com.bbk.appstore is installed.
		return packageNames.contains(packageName);//判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
	}
    
}
