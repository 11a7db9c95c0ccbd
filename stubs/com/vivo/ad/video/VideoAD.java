// Stand-in for the vivo ad SDK, which can't be had here: no ad service is reached.
// A filled load reports onAdLoad with a response that can be played.
package com.vivo.ad.video;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.manager.VivoAdManager;

public class VideoAD implements ActivityBridge {
	private final String posId;
	private final VideoAdListener listener;

	public VideoAD(Activity activity, String posId, VideoAdListener listener) {
		this.posId = posId;
		this.listener = listener;
	}

	public void loadAd() {
		final AdError refusal = VivoAdManager.getInstance().refusal(posId);
		VivoAdManager.later(new Runnable() {
			@Override
			public void run() {
				if (refusal != null) {
					listener.onAdFailed(refusal.getErrorCode() + " " + refusal.getErrorMsg());
				} else {
					listener.onAdLoad(new VideoADResponse(listener));
				}
			}
		});
	}
}
