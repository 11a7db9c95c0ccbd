// Stand-in for the vivo ad SDK, which can't be had here: no ad service is reached.
package com.vivo.mobilead.splash;

public class SplashAdParams {
	final String title;

	private SplashAdParams(String title) {
		this.title = title;
	}

	public static class Builder {
		private String title;

		/** The stand-in answers at once, so the timeout is not used. */
		public void setFetchTimeout(int fetchTimeout) {
		}

		public void setTitle(String title) {
			this.title = title;
		}

		/** The stand-in shows no splash page, so the description is not used. */
		public void setDesc(String desc) {
		}

		public SplashAdParams build() {
			return new SplashAdParams(title);
		}
	}
}
