/*
 * Holds the fixed parameters for the YDJD channel and passes them once to the SdkParam
 * constructor.
 */
package com.rennolia.sdks.ydjd;

import com.rennolia.single.constant.KaiserChannelId;
import com.rennolia.single.param.SdkParam;

/**
 * Channel parameters for this SDK.
 */
public class YdjdParam extends SdkParam {
    public YdjdParam() {
        super(KaiserChannelId.YDJD, "移动基地", "26009", "2");
    }
}
