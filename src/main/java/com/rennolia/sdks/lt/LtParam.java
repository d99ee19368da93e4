package com.rennolia.sdks.lt;

import com.rennolia.single.param.SdkParam;

/**
 * 联通渠道SDK参数
 * 
 */
public class LtParam extends SdkParam {

	public LtParam() {
		// Channel id 3 with SDK version "4.6.0L2111B1010"; the channel also needs its own
		// Application class.
		super(3, "联通", "4.6.0L2111B1010", "3");
		setSdkAppliClass(LtApp.class.getName());
		setSdkProxyClass(LtProxy.class.getName());
		addSupportType(2);
	}
}
