/*
 * Starts loading a vivo video ad for the id in the first argument. The ad, its listener and the
 * loaded response are left in public static fields for other functions to use. Listener events
 * other than a successful load are only logged, so a failure reaches the caller only as a response
 * that never arrives. The return value is the same fixed string whatever the load does.
 */
package vivo.ad.manage;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.vivo.ad.video.VideoAD;
import com.vivo.ad.video.VideoADResponse;
import com.vivo.ad.video.VideoAdListener;

public class LoadVideoAD implements FREFunction {
	private static String TAG = "**MyLog**";
	public static VideoAdListener mVideoAdListener; //VIVO的视频广告监听器
	private static String AD_VIDEO_ID;
	public static  VideoAD mVideoAD;
	/**
	 * Set only from onAdLoad and never cleared, so after a failed reload it still holds the
	 * earlier response, or null if nothing has loaded yet.
	 */
	public static VideoADResponse mVideoADResponse;


	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.w(TAG, "进入VIVO的视频加载方法=========");
		
		try {
			// Kept in a static field, so each call overwrites the id used by the previous one.
			AD_VIDEO_ID=args[0].getAsString();
			
			Log.w(TAG, "传入的VIVO的视频ID为："+args[0].getAsString());
			
			mVideoAdListener = new VideoAdListener() {
				
				@Override
				public void onVideoStart() {
					Log.w(TAG, "VIVO视频onVideoStart=====");
				}
				
				@Override
				public void onVideoError(String reason) {
					Log.w(TAG, "VIVO视频onVideoError====="+reason);
				}
				
				@Override
				public void onVideoCompletion() {
					Log.w(TAG, "VIVO视频onVideoCompletion=====");
				}
				
				@Override
				public void onVideoClose(int position) {
					Log.w(TAG, "VIVO视频onVideoClose====="+position);
				}
				
				@Override
				public void onNetError(String reason) {
					Log.w(TAG, "VIVO视频onNetError====="+reason);
				}
				
				@Override
				public void onFrequency() {
					Log.w(TAG, "VIVO视频onFrequency=====");
				}
				
				@Override
				public void onAdLoad(VideoADResponse videoADResponse) {
					Log.w(TAG, "VIVO视频onAdLoad====="+videoADResponse);
					mVideoADResponse = videoADResponse;
				}
				
				@Override
				public void onAdFailed(String reason) {
					Log.w(TAG, "VIVO视频onAdFailed====="+reason);
				}
			};


			// The listener must exist before this constructor runs, since it is passed in; the
			// outcome of loadAd comes later through the listener callbacks.
			mVideoAD =new VideoAD(context.getActivity(), AD_VIDEO_ID, mVideoAdListener);
			mVideoAD.loadAd();

			Log.w(TAG, "VIVO视频加载结束");
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		
		
		FREObject result = null;
		try {
			result = FREObject.newObject("Ane测试");
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return result;
	}

}
