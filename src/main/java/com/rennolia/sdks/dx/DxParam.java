/*
 * Describes the 电信 channel, names DxProxy as its proxy class and declares payment as its supported
 * SDK type.
 */
package com.rennolia.sdks.dx;

import com.rennolia.single.constant.KaiserChannelId;
import com.rennolia.single.constant.KaiserInnerConst;
import com.rennolia.single.param.SdkParam;

public class DxParam extends SdkParam {

	public DxParam() {
		super(KaiserChannelId.DX_AYX, "电信", "4.2.9.1", "3");
		setSdkProxyClass(DxProxy.class.getName());
		addSupportType(KaiserInnerConst.SdkType.SDK_PAY);
	}

}
