/*
 * Plays a video ad that LoadVideoAD already holds when ActionScript calls this function. If no ad
 * is held, it only logs that fact. In both cases it returns a fixed string.
 */
package vivo.ad.manage;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.vivo.ad.video.ActivityBridge;

public class ShowVideoAD implements FREFunction {
	
	private ActivityBridge mActivityBridge;
	private static String TAG = "**MyLog**";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.w(TAG,"进入VIVO的视频播放方法=========");
		// Only the response is checked here. The value passed to setActivityBridge on the next
		// line is read from LoadVideoAD unchecked.
		if (LoadVideoAD.mVideoADResponse!=null) {
			Log.w(TAG,"本地有VIVO视频广告=========");
			setActivityBridge(LoadVideoAD.mVideoAD);
			LoadVideoAD.mVideoADResponse.playVideoAD(context.getActivity());
			Log.w(TAG,"VIVO视频广告播放=========");
		}else {
			Log.w(TAG,"本地没有VIVO视频广告=========");
		}
		FREObject asObject = null;
		try {
			asObject = FREObject.newObject("Ane测试");
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return asObject;
	}

	public void setActivityBridge(ActivityBridge mActivityBridge) {
		this.mActivityBridge = mActivityBridge;
	}

}
