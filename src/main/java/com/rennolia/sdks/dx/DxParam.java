package com.rennolia.sdks.dx;

import com.rennolia.single.param.SdkParam;

public class DxParam extends SdkParam {

	public DxParam() {
		super(4, "电信", "4.2.9.1", "3");
		setSdkProxyClass(DxProxy.class.getName());
		// Declares support type 2.
		addSupportType(2);
	}

}
