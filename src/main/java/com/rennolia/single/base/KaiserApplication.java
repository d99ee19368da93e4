/*
 * Runs the channel's Application hook alongside the game's Application, creating it during
 * attachBaseContext and calling it after each framework callback.
 */
package com.rennolia.single.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.rennolia.single.mgr.KaiserMgr;

/**
 * The game's Application: loads the packaged config and forwards its lifecycle to the channel's
 * ApplicationBase, if the channel names one.
 */
public class KaiserApplication extends Application {

	private ApplicationBase<?> appBase;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Must run before newApplicationBase, which reads the adapter this call creates.
		KaiserMgr.getInstance().loadConfig(base);
		appBase = KaiserMgr.getInstance().newApplicationBase();
		// Null when the channel's param names no Application class; then every hook is skipped.
		if (appBase != null) {
			appBase.attachBaseContext(this, base);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		if (appBase != null) {
			appBase.onCreate(this);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (appBase != null) {
			appBase.onConfigurationChanged(this, newConfig);
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		if (appBase != null) {
			appBase.onLowMemory(this);
		}
	}
}
