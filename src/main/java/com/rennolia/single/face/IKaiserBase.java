/*
 * Setup run by KaiserMgr.init on every call, and the channel id it logs.
 */
package com.rennolia.single.face;

import com.rennolia.single.constant.KaiserSdkId;

public interface IKaiserBase {
	void initBase();

	KaiserSdkId getSdkId();
}
