/*
 * Writes SDK messages to logcat under one tag, at info or debug level.
 */
package com.rennolia.single.utils;

import android.util.Log;

public class KsLog {
	private static final String TAG = "KaiserSdk";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void d(String msg) {
		Log.d(TAG, msg);
	}
}
