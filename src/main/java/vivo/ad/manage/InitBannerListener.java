/*
 * Creates a vivo banner for the id in the first argument and keeps it in the static mVivoBanner,
 * which ShowBanner reads, so this function has to run before showBanner. The listener turns SDK
 * events into AIR status events, both at level status: ready becomes bannerIsAlready and failure
 * becomes calljavatest. Other events are only logged.
 */
package vivo.ad.manage;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class InitBannerListener implements FREFunction {
	private static String TAG = "VIVO_AD";
	private String Ad_Bannerid = "";
	/**
	 * Each call replaces this banner, so ShowBanner always uses the one built by the latest call.
	 */
	public static VivoBannerAd mVivoBanner;
	
	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		Log.w(TAG, "开始VIVO的Banner监听==============");
		try {
			Log.w(TAG, "此时的ad_bannerid为：" + args[0].getAsString() + "    ================");

			mVivoBanner = new VivoBannerAd(context.getActivity(), args[0].getAsString(),
					new IAdListener() {
						
						@Override
						public void onAdShow() {
							Log.w(TAG, "banner show==============");
						}
						
						@Override
						public void onAdReady() {
							Log.w(TAG, "banner ready==============");
							// The ActionScript side learns that the banner is ready only through
							// this event; the function's return value says nothing about it.
							context.dispatchStatusEventAsync("bannerIsAlready","status");
						}
						
						@Override
						public void onAdFailed(VivoAdError aderror) {
							Log.w(TAG, "banner failed"+aderror+"==============");
							context.dispatchStatusEventAsync("calljavatest","status");
						}
						
						@Override
						public void onAdClosed() {
							Log.w(TAG, "banner closed==============");
						}
						
						@Override
						public void onAdClick() {
							Log.w(TAG, "banner on click==============");
						}
					});

		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		Log.w(TAG, "Banner监听结束==============");
		FREObject result = null;
		try {
			// The same fixed string is returned whether or not the banner was created.
			result = FREObject.newObject("Ane测试");
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	private void bannerListener(){

	}
}
