/*
 * Hosts the 联通 SDK's own Application inside the framework's application. On the first
 * attachBaseContext it installs the Helper and loads the class named by mApplicationName through
 * the context's class loader. It creates that class and calls the hidden Application.attach by
 * reflection to give it the base context. Later lifecycle calls from the host are forwarded to
 * that instance.
 */
package com.rennolia.sdks.lt;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.rennolia.single.base.ApplicationBase;
import com.unicom.shield.Helper;

import java.lang.reflect.Method;

public class LtApp extends ApplicationBase<LtParam> {
	
	public static String mApplicationName = "com.unicom.dcLoader.UnicomApplication";
	public static Application mApplication;
	
	public void loadApplication(Context context) {
		// mApplication is static, so the instance is built at most once per process; a failure is
		// only printed and leaves it null.
		if (mApplication == null) {
			try {
				ClassLoader clsLoader = context.getClassLoader();
				Class cls = clsLoader.loadClass(mApplicationName);
				mApplication = (Application) cls.newInstance();
				Method method = Application.class
						.getDeclaredMethod("attach", new Class[] { Context.class });
				method.setAccessible(true);
				method.invoke(mApplication, new Object[] { context });
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void attachBaseContext(Application app, Context paramContext) {
		super.attachBaseContext(app, paramContext);
		if (mApplication == null) {
			Log.i("LtApp", "开始执行LtApp attachBaseContext：" + mApplication);
			Helper.install(app);
			loadApplication(paramContext);
			Log.i("LtApp", "已经执行LtApp attachBaseContext：" + mApplication);
		}
	}

	@Override
	public void onCreate(Application app) {
		super.onCreate(app);
		// Relies on attachBaseContext having already created mApplication; if loading failed, the
		// field is still null here.
		mApplication.onCreate();
	}

	@Override
	public void onConfigurationChanged(Application app, Configuration paramConfiguration) {
		super.onConfigurationChanged(app,paramConfiguration);
		mApplication.onConfigurationChanged(paramConfiguration);
	}

	@Override
	public void onLowMemory(Application app) {
		super.onLowMemory(app);
		mApplication.onLowMemory();
	}

	@Override
	public Class<LtParam> getParamClass() {
		return LtParam.class;
	}
}
