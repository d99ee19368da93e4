/*
 * Writes BI library messages to logcat under one tag, at error or debug level.
 */
package com.rennolia.bisdk.kaiserbilib.util;

import android.util.Log;

public class KsBiLog {
	private static final String TAG = "KaiserBi";

	public static void logE(String msg) {
		Log.e(TAG, msg);
	}

	public static void logD(String msg) {
		Log.d(TAG, msg);
	}
}
