// Stand-in for the 联通 billing SDK (not served by any registry). It bills nothing: every pay is
// answered with result code 2, failed.
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
	private static final Utils INSTANCE = new Utils();
	/** 2 (failed) here; only test code changes it. */
	private static int resultCode = 2;

	public interface UnipayPayResultListener {
		void PayResult(String name, int resultCode, int resultType, String other);
	}

	public static Utils getInstances() {
		return INSTANCE;
	}

	public void pay(Context context, String cpparam, UnipayPayResultListener listener) {
		Log.i("UnicomStandIn", "pay " + cpparam);
		listener.PayResult(cpparam, resultCode, 0, "stand-in");
	}
}
