/*
 * Initializes the vivo ad SDK with the app id passed as the first argument, using the application
 * context of the AIR activity.
 */
package vivo.ad.manage;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.vivo.mobilead.manager.VivoAdManager;

public class InitADSDK implements FREFunction {
	private static String TAG = "VIVO_AD";
	private String Ad_appid="";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.w(TAG, "广告SDK初始化开始==============");
		try {
			Log.w(TAG, "此时的ad_appid为：" + args[0].getAsString() + "================");
			// Errors from reading the argument or from init are only printed, so the caller gets
			// the same reply either way.
			VivoAdManager.getInstance().init(context.getActivity().getApplicationContext(), args[0].getAsString());


		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		Log.w(TAG, "广告SDK初始化结束==============");
		
		FREObject result = null;
		try {
			// This fixed string is returned whether or not init succeeded; the result is null only
			// if creating it throws.
			result = FREObject.newObject("Ane测试");
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return result;
	}

}
