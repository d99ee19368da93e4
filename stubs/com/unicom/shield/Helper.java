// Stand-in for the 联通 SDK's shield helper (not served by any registry): install does nothing
// but log.
package com.unicom.shield;

import android.app.Application;
import android.util.Log;

public class Helper {
	public static void install(Application app) {
		Log.i("UnicomStandIn", "Helper.install " + app);
	}
}
