package com.rennolia.single.mgr;

import com.rennolia.single.face.IKaiserCallback;
import com.rennolia.single.utils.KsLog;

/**
 * Hands a channel's result on to the game's callback, logging it on the way.
 */
public class CallbackProxy implements IKaiserCallback {
	private final IKaiserCallback callback;

	public CallbackProxy(IKaiserCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onCallback(int code, Object data, String msg) {
		KsLog.i("回调游戏 code:" + code + " data:" + data + " msg:" + msg);
		callback.onCallback(code, data, msg);
	}
}
