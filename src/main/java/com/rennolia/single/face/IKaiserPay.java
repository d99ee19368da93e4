/*
 * Pay side of a channel; KaiserMgr.pay passes it a matched order.
 */
package com.rennolia.single.face;

import com.rennolia.single.entry.ServerPayInfo;

import java.util.Map;

public interface IKaiserPay {
	void pay(ServerPayInfo payInfo, IKaiserCallback callback);

	Map<String, String> prePayOtherParam();
}
