// Stand-in for the vivo ad SDK, which can't be had here: no ad service is reached.
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashADListener {
	void onADPresent();

	void onADClicked();

	void onADDismissed();

	void onNoAD(AdError error);
}
