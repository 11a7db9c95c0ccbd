// Stand-in for the vivo ad SDK, which can't be had here: no ad service is reached.
// A filled banner reports onAdReady; getAdView() then gives a placeholder: the word AD on blue.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
	private View adView;

	public VivoBannerAd(final Activity activity, String posId, final IAdListener listener) {
		final AdError refusal = VivoAdManager.getInstance().refusal(posId);
		VivoAdManager.later(new Runnable() {
			@Override
			public void run() {
				if (refusal != null) {
					listener.onAdFailed(new VivoAdError(refusal.getErrorCode(), refusal.getErrorMsg()));
					return;
				}
				TextView placeholder = new TextView(activity);
				placeholder.setText("AD");
				placeholder.setTextColor(Color.WHITE);
				placeholder.setBackgroundColor(Color.BLUE);
				placeholder.setGravity(Gravity.CENTER);
				placeholder.setMinimumWidth(320);
				placeholder.setMinimumHeight(50);
				adView = placeholder;
				listener.onAdReady();
			}
		});
	}

	/** The stand-in draws no close button. */
	public void setShowClose(boolean showClose) {
	}

	/** The stand-in fetches no new ads. */
	public void setRefresh(int seconds) {
	}

	/** Null until an ad is ready. */
	public View getAdView() {
		return adView;
	}
}
