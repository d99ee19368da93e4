// Stand-in for the channels' plugin loader (not served by any registry): each call only logs.
package org.plugin;

import android.content.Context;
import android.util.Log;

public class PluginLoader {
	private static final String TAG = "PluginLoaderStandIn";

	public static void initPlugin(Context context) {
		Log.i(TAG, "initPlugin " + context);
	}

	public static void invokeStart() {
		Log.i(TAG, "invokeStart");
	}

	public static void invokeCallback(int resultCode, String billingIndex) {
		Log.i(TAG, "invokeCallback " + resultCode + " " + billingIndex);
	}
}
