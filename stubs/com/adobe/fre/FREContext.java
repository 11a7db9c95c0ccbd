// Stand-in for the AIR runtime's extension API (com.adobe.fre). The runtime hands the context the
// app's activity and a listener for status events through attach(); nothing else of the runtime is
// rebuilt.
package com.adobe.fre;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class FREContext {
	private Activity activity;
	private BiConsumer<String, String> statusListener;

	/** The runtime's way in: the app's activity, and who hears the status events (code, level). */
	public void attach(Activity activity, BiConsumer<String, String> statusListener) {
		this.activity = activity;
		this.statusListener = statusListener;
	}

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/** Hands the event to the app's listener later, on the main thread. */
	public void dispatchStatusEventAsync(final String code, final String level) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (statusListener != null) {
					statusListener.accept(code, level);
				}
			}
		});
	}
}
