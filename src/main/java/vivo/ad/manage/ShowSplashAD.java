/*
 * Implements an AIR native-extension function that starts the vivo splash screen when ActionScript
 * calls it. It copies its first two arguments into the static fields Ad_Splashid and AppName,
 * opens SplashActivity for a result, and returns a fixed string. It also keeps the calling context
 * in a static field so that callBack can later send the "calljavatest" status event back to
 * ActionScript. If callBack runs before any call, it only logs that the context is empty.
 */
package vivo.ad.manage;

import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.vivo.ad.SplashActivity;

public class ShowSplashAD implements FREFunction {

	private static String TAG = "**MyLog**";
	private boolean showGSJSplash = true;
	public static String Ad_Splashid;
	public static String AppName;
	public static FREContext mContext;
	private static final int SPLASH_REQ_CODE = 7658900;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.w(TAG, "进入VIVO开屏方法======");
		// The context is stored before the arguments are read, so callBack can still reach
		// ActionScript even when reading the arguments fails.
		mContext=context;
		if (showGSJSplash) {
			// An error while reading an argument is only printed, and the activity still starts.
			// The static fields keep their earlier values from the point where reading stopped.
			try {
				Log.w(TAG, "此时的Ad_Splashid为："+args[0].getAsString()+"    ================");
				Ad_Splashid = args[0].getAsString();
				AppName = args[1].getAsString();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (FRETypeMismatchException e) {
				e.printStackTrace();
			} catch (FREInvalidObjectException e) {
				e.printStackTrace();
			} catch (FREWrongThreadException e) {
				e.printStackTrace();
			}
			Intent intent = new Intent();
			intent.setClass(context.getActivity(), SplashActivity.class);
			context.getActivity().startActivityForResult(intent, SPLASH_REQ_CODE);
			Log.w(TAG, "跳转到开屏界面");
		}
		FREObject asObject = null;
		try {
			asObject = FREObject.newObject("Ane测试");
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return asObject;
	}
	
	public static void callBack() {
		if (mContext!=null) {
			mContext.dispatchStatusEventAsync("calljavatest", "status");//调用ActionScript远端方法
			Log.w(TAG,"开屏广告展示完毕，通知调取Banner===========");
		}else {
			Log.w(TAG,"mContext为空");
		}
	}
}
