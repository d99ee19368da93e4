package com.rennolia.single.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class KsUtil {
	/**
	 * Reads a string meta-data of the activity's manifest entry, or gives defValue.
	 */
	public static String getMetaDataStringFromActivity(String key, String defValue, Activity activity) {
		try {
			Bundle metaData = activity.getPackageManager().getActivityInfo(activity.getComponentName(),
					PackageManager.GET_META_DATA).metaData;
			return metaData == null ? defValue : metaData.getString(key, defValue);
		} catch (PackageManager.NameNotFoundException e) {
			return defValue;
		}
	}

	/**
	 * Reads a meta-data value of the application's manifest entry; "" when it is absent.
	 */
	public static Object getMetaDataValueByKey(Context context, String key) {
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			if (metaData != null && metaData.get(key) != null) {
				return metaData.get(key);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}
}
