package com.rennolia.sdks.lt;

import com.rennolia.single.constant.KaiserChannelId;
import com.rennolia.single.constant.KaiserInnerConst;
import com.rennolia.single.param.SdkParam;

/**
 * 联通渠道SDK参数
 * 
 */
public class LtParam extends SdkParam {

	public LtParam() {
		// The 联通 channel with SDK version "4.6.0L2111B1010"; the channel also needs its own
		// Application class.
		super(KaiserChannelId.LT, "联通", "4.6.0L2111B1010", "3");
		setSdkAppliClass(LtApp.class.getName());
		setSdkProxyClass(LtProxy.class.getName());
		addSupportType(KaiserInnerConst.SdkType.SDK_PAY);
	}
}
