/*
 * Base for a channel's Application hooks: each lifecycle hook is empty, so a subclass overrides
 * only what it needs, and getParamClass must name the channel's SdkParam subclass.
 */
package com.rennolia.single.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.rennolia.single.param.SdkParam;

/**
 * Channel hook into the game's Application; KaiserApplication forwards its lifecycle here.
 */
public abstract class ApplicationBase<T extends SdkParam> {

	public void attachBaseContext(Application app, Context base) {
	}

	public void onCreate(Application app) {
	}

	public void onConfigurationChanged(Application app, Configuration newConfig) {
	}

	public void onLowMemory(Application app) {
	}

	public abstract Class<T> getParamClass();
}
