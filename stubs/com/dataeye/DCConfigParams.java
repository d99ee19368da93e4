// Stand-in for the remote config of the BI library (not served by any registry): no remote value
// is ever had, so the default given is returned.
package com.dataeye;

public class DCConfigParams {
	public static long getParameterLong(String key, long defValue) {
		return defValue;
	}
}
