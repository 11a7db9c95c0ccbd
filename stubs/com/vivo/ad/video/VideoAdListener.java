// Stand-in for the vivo ad SDK, which can't be had here: no ad service is reached.
package com.vivo.ad.video;

public interface VideoAdListener {
	void onAdLoad(VideoADResponse response);

	void onAdFailed(String reason);

	void onVideoStart();

	void onVideoCompletion();

	void onVideoClose(int position);

	void onVideoError(String reason);

	void onNetError(String reason);

	void onFrequency();
}
