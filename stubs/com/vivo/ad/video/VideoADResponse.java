// Stand-in for the vivo ad SDK, which can't be had here: no ad service is reached.
// Playing reports start, completion and close; no video is shown.
package com.vivo.ad.video;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;

public class VideoADResponse {
	private final VideoAdListener listener;

	VideoADResponse(VideoAdListener listener) {
		this.listener = listener;
	}

	public void playVideoAD(Activity activity) {
		VivoAdManager.later(new Runnable() {
			@Override
			public void run() {
				listener.onVideoStart();
				listener.onVideoCompletion();
				listener.onVideoClose(0);
			}
		});
	}
}
