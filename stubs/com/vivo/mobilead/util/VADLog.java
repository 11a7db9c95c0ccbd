// Stand-in for the vivo ad SDK, which can't be had here: no ad service is reached.
package com.vivo.mobilead.util;

import android.util.Log;

public class VADLog {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
