/*
 * Routes the game's calls to one channel adapter chosen at start-up. loadConfig reads the packaged
 * JSON and builds the named adapter by reflection, falling back to the debug adapter; init runs
 * its setup, and login, pay, exit, submit and lifecycle calls go to it, with game callbacks
 * wrapped in CallbackProxy. Adapter and config live in one lazily created singleton, so loadConfig
 * must run, from KaiserApplication or init, before anything else.
 */
package com.rennolia.single.mgr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rennolia.single.base.ApplicationBase;
import com.rennolia.single.base.KaiserSdkBase;
import com.rennolia.single.constant.KaiserInnerConst;
import com.rennolia.single.entry.GameInfo;
import com.rennolia.single.entry.ServerPayInfo;
import com.rennolia.single.entry.UserPayReq;
import com.rennolia.single.face.IKaiserCallback;
import com.rennolia.single.face.IKaiserLogin;
import com.rennolia.single.face.IKaiserPay;
import com.rennolia.single.param.ChannelConfig;
import com.rennolia.single.param.FixPayInfo;
import com.rennolia.single.utils.KsLog;

import java.io.InputStream;
import java.util.UUID;

/**
 * The one entry the game calls: hands each call to the channel adapter the packaged config names.
 */
public class KaiserMgr {
	/**
	 * Created on the first getInstance call; getInstance is synchronized so threads share one
	 * instance.
	 */
	private static KaiserMgr instance;

	/**
	 * The activity from the latest init; null before init.
	 */
	private Activity ctx;
	private ChannelConfig channelConfig;
	/**
	 * Set only by loadConfig; every forward below uses it without a null check.
	 */
	private KaiserSdkBase<?> proxy;

	public static synchronized KaiserMgr getInstance() {
		if (instance == null) {
			instance = new KaiserMgr();
		}
		return instance;
	}

	public Activity getCtx() {
		return ctx;
	}

	public ChannelConfig getChannelConfig() {
		return channelConfig;
	}

	/**
	 * Reads the packaged config and creates the channel adapter it names with its param; the debug
	 * channel when the config names none.
	 */
	public void loadConfig(Context context) {
		try (InputStream in = context.getAssets().open(KaiserInnerConst.PARAM_CONFIG_FILE)) {
			channelConfig = JSON.parseObject(in, ChannelConfig.class);
		} catch (Exception e) {
			KsLog.i("配置文件读取失败:" + e);
			// A missing asset or bad JSON leaves an empty config with no param.
			channelConfig = new ChannelConfig();
		}
		// With no param object, the adapter's setParam receives "{}".
		JSONObject param = channelConfig.getParam() == null ? new JSONObject() : channelConfig.getParam();
		String proxyClass = param.getString("sdkProxyClass");
		if (proxyClass == null) {
			proxyClass = KaiserInnerConst.KS_DEBUGPROXY_NAME;
		}
		KsLog.i("渠道:" + channelConfig.getChannel() + " 代理类:" + proxyClass);
		// The class needs a public no-argument constructor and must extend KaiserSdkBase, or the
		// cast throws.
		proxy = (KaiserSdkBase<?>) newInstance(proxyClass);
		proxy.setParam(param.toJSONString());
	}

	/**
	 * The channel's Application hook named by its param, or null when it has none.
	 */
	public ApplicationBase<?> newApplicationBase() {
		String appClass = proxy.getParam().getSdkAppliClass();
		return appClass == null ? null : (ApplicationBase<?>) newInstance(appClass);
	}

	private static Object newInstance(String className) {
		try {
			return Class.forName(className).newInstance();
		} catch (Exception e) {
			// Any lookup or construction failure stops start-up, with the cause kept.
			throw new IllegalStateException("无法创建 " + className, e);
		}
	}

	public void init(Activity activity) {
		ctx = activity;
		// Loads the config only if no earlier call did, so a repeat init keeps the adapter but
		// reruns initBase.
		if (proxy == null) {
			loadConfig(activity);
		}
		KsLog.i("初始化渠道:" + proxy.getSdkId().getName());
		proxy.initBase();
	}

	public void login(IKaiserCallback callback) {
		// A channel without login never answers, so the callback is not called.
		if (proxy instanceof IKaiserLogin) {
			((IKaiserLogin) proxy).login(new CallbackProxy(callback));
		}
	}

	/**
	 * Pays the fix pay item the request names; an id that names none answers 300.
	 */
	public void pay(UserPayReq req, IKaiserCallback callback) {
		for (FixPayInfo item : proxy.getParam().getFixPayInfoList()) {
			if (item.getFixProductDiyId().equals(req.getFixProductDiyId())) {
				// A random UUID without hyphens: its 36 characters become 32 hex digits.
				String orderNum = UUID.randomUUID().toString().replace("-", "");
				((IKaiserPay) proxy).pay(new ServerPayInfo(item, orderNum, req), new CallbackProxy(callback));
				// The first matching item wins when ids repeat.
				return;
			}
		}
		// Goes to the game's callback directly, so unlike the other paths it is not logged by
		// CallbackProxy.
		callback.onCallback(300, null, "商品不存在:" + req.getFixProductDiyId());
	}

	public void submitGameInfo(GameInfo gameInfo) {
		if (proxy instanceof IKaiserLogin && ((IKaiserLogin) proxy).supportSubmitGameInfo()) {
			((IKaiserLogin) proxy).submitGameInfo(gameInfo);
		}
	}

	public Object other(Object obj) {
		return proxy.other(obj);
	}

	/**
	 * True when the channel shows its own exit screen and answers through callback.
	 */
	public boolean exit(IKaiserCallback callback) {
		// Set before onExit so the adapter can answer during it.
		proxy.setExitCallback(new CallbackProxy(callback));
		return proxy.onExit();
	}

	public void logout() {
		if (proxy instanceof IKaiserLogin && ((IKaiserLogin) proxy).supportLogout()) {
			((IKaiserLogin) proxy).logout();
		}
	}

	public void onAttachedToWindow() {
		proxy.onAttachedToWindow();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		proxy.onActivityResult(requestCode, resultCode, data);
	}

	public void onResume() {
		proxy.onResume();
	}

	public void onPause() {
		proxy.onPause();
	}

	public void onNewIntent(Intent intent) {
		proxy.onNewIntent(intent);
	}

	public void onDestroy() {
		proxy.onDestroy();
	}

	public void onRestart() {
		proxy.onRestart();
	}

	public void onStop() {
		proxy.onStop();
	}

	public void onStart() {
		proxy.onStart();
	}
}
