// Stand-in for the vivo ad SDK, which can't be had here: no ad service is reached.
// A filled splash reports onADPresent, then onADDismissed.
package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashADListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VADLog;

public class VivoSplashAd {
	public VivoSplashAd(Activity activity, String posId, final SplashADListener listener,
			SplashAdParams params) {
		VADLog.d("VivoSplashAd", "splash " + posId + " for " + params.title);
		final AdError refusal = VivoAdManager.getInstance().refusal(posId);
		VivoAdManager.later(new Runnable() {
			@Override
			public void run() {
				if (refusal != null) {
					listener.onNoAD(refusal);
				} else {
					listener.onADPresent();
					listener.onADDismissed();
				}
			}
		});
	}
}
