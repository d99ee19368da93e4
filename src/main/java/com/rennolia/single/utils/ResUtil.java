package com.rennolia.single.utils;

import android.content.Context;

/**
 * Looks resources up by name at run time, so the SDK needs no R of the game's package.
 */
public class ResUtil {
	public static int getLayoutId(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public static int getId(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}
}
