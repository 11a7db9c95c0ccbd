/*
 * Puts the banner that InitBannerListener created on screen. It turns on the close button and sets
 * the refresh to 15. It then wraps the banner's view in a new FrameLayout and adds that to the AIR
 * activity, centred along the bottom edge.
 */
package vivo.ad.manage;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.vivo.mobilead.banner.VivoBannerAd;

public class ShowBanner implements FREFunction {
	private static String TAG = "**MyLog**";
	/**
	 * Kept between calls, so if getAdView returns null the view from an earlier call is placed
	 * again.
	 */
	private View adView;
	private ViewGroup mBannerContainer;
	private VivoBannerAd mBanner;
	
	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		Log.w(TAG, "进入VIVO的Banner方法=========");
		

		mBanner = InitBannerListener.mVivoBanner;
		mBanner.setShowClose(true);  //是否展示关闭按钮
		mBanner.setRefresh(15);   //banner刷新的时间
		
		if(mBanner.getAdView()!=null){
			adView = mBanner.getAdView();
		}else{
			Log.w(TAG, "mBanner为空nulllllllllllllllllllllll=========");
		}
		
		
		
		if(adView!=null){
			mBannerContainer = new FrameLayout(context.getActivity());
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			
			params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			// On a later call the ad view leaves the container that the last call added.
			if(adView.getParent()!=null){
				((ViewGroup) adView.getParent()).removeView(adView);
			}
			mBannerContainer.addView(adView);
			// A new FrameLayout is built every time, so each call adds another container to the
			// activity content.
			context.getActivity().addContentView(mBannerContainer, params);
		}

		Log.w(TAG, "Banner方法结束==============");
		
		
		FREObject result = null;
		try {
			result = FREObject.newObject("Ane测试");
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return result;
	}

}
