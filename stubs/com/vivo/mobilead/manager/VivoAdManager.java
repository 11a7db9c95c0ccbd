// Stand-in for the vivo ad SDK, which can't be had here: no ad service is reached. A request is
// filled when init() was given a non-empty app id and the position id is not empty; else the
// listener hears why not. Callbacks come later on the main thread, as from the real SDK.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.util.VADLog;

public class VivoAdManager {
	private static final VivoAdManager INSTANCE = new VivoAdManager();
	private String appId;

	public static VivoAdManager getInstance() {
		return INSTANCE;
	}

	public void init(Context context, String appId) {
		this.appId = appId;
		VADLog.d("VivoAdManager", "init with app id " + appId);
	}

	/** Why a request for this position is not filled, or null when it is. */
	public AdError refusal(String posId) {
		if (appId == null || appId.isEmpty()) {
			return new AdError(1, "SDK not initialised");
		}
		if (posId == null || posId.isEmpty()) {
			return new AdError(2, "empty position id");
		}
		return null;
	}

	public static void later(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}
}
