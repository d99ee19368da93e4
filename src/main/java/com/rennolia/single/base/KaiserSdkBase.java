/*
 * Base for channel SDK proxies. It holds the channel parameters parsed from JSON into the
 * subclass's chosen type, the user id, the pay and login support flags and the exit callback. It
 * also gives empty defaults for the Activity lifecycle hooks and exit handling, which subclasses
 * override.
 */
package com.rennolia.single.base;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.rennolia.single.constant.KaiserSdkId;
import com.rennolia.single.face.IKaiserBase;
import com.rennolia.single.mgr.CallbackProxy;
import com.rennolia.single.param.SdkParam;

import java.util.ArrayList;

public abstract class KaiserSdkBase<T extends SdkParam> implements
		IKaiserBase {

	/**
	 * 渠道私有参数
	 */
	private T param;

	public T getParam() {
		return param;
	}

	/**
	 * Parses the JSON into the class returned by getParamClass and replaces a null fixed pay list
	 * with an empty one, so readers can iterate it without a null check.
	 */
	public void setParam(String paramJsonStr) {
		this.param = JSON.parseObject(paramJsonStr, getParamClass());
		if (this.param.getFixPayInfoList() == null) {
			this.param.setFixPayInfoList(new ArrayList<>());
		}
	}

	public abstract Class<T> getParamClass();

	// sdkId
	@Override
	public KaiserSdkId getSdkId() {
		// Reads param, so setParam must have run first, or this throws NullPointerException.
		return new KaiserSdkId(this.getParam().getSdkId(), this.getParam()
				.getShowName());
	}

	/**
	 * 用户ID
	 */
	private String userId;

	protected void setUserId(String uid) {
		this.userId = uid;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * 支持付费
	 */
	private boolean supportPay = false;

	/**
	 * Both support flags stay false until their setter is called.
	 */
	public boolean isSupportPay() {
		return supportPay;
	}

	public void setSupportPay(boolean supportPay) {
		this.supportPay = supportPay;
	}

	/**
	 * 支持登录
	 */
	private boolean supportLogin = false;

	public boolean isSupportLogin() {
		return supportLogin;
	}

	public void setSupportLogin(boolean supportLogin) {
		this.supportLogin = supportLogin;
	}

	/**
	 * The default extension hook ignores its argument and returns null.
	 */
	public Object other(Object obj) {
		return null;
	}

	/**
	 * 退出回调函数
	 */
	private CallbackProxy exitCallback;

	public CallbackProxy getExitCallback() {
		return exitCallback;
	}

	public void setExitCallback(CallbackProxy exitCallback) {
		this.exitCallback = exitCallback;
	}

	public void onAttachedToWindow() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onDestroy() {
	}

	public void onRestart() {
	}

	public void onStop() {
	}

	public void onStart() {
	}

	/**
	 * By default a channel has no exit of its own and onExit returns false, while YdjdProxy
	 * overrides onExit to return true.
	 */
	public boolean channelHasExit() {
		return false;
	}

	public boolean onExit() {
		return false;
	}
}
