// Stand-in for the 联通 billing SDK's Application (not served by any registry): it only logs the
// lifecycle calls LtApp forwards to it.
package com.unicom.dcLoader;

import android.app.Application;
import android.util.Log;

public class UnicomApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("UnicomStandIn", "UnicomApplication onCreate, base " + getBaseContext());
	}
}
