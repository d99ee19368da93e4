/*
 * Single result hook; KaiserMgr.pay itself answers 300 when no pay item matches.
 */
package com.rennolia.single.face;

public interface IKaiserCallback {
	void onCallback(int code, Object data, String msg);
}
