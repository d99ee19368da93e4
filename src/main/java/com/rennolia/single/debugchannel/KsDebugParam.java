package com.rennolia.single.debugchannel;

import com.rennolia.single.constant.KaiserChannelId;
import com.rennolia.single.constant.KaiserInnerConst;
import com.rennolia.single.param.SdkParam;

/**
 * Parameters of the debug channel, used when the packaged config names no channel.
 */
public class KsDebugParam extends SdkParam {

	public KsDebugParam() {
		super(KaiserChannelId.DEBUG, "调试渠道", KaiserInnerConst.SdkVersion, "1");
		setSdkProxyClass(KaiserInnerConst.KS_DEBUGPROXY_NAME);
		setSdkAppliClass(KaiserInnerConst.KS_DEBUGAPP_NAME);
		addSupportType(KaiserInnerConst.SdkType.SDK_LOGIN);
		addSupportType(KaiserInnerConst.SdkType.SDK_PAY);
	}
}
