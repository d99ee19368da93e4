package com.rennolia.sdks.ydjd;

import com.rennolia.single.param.SdkParam;

/**
 * Channel parameters for this SDK; the sdk id 2 matches KaiserChannelId.YDJD.
 */
public class YdjdParam extends SdkParam {
    public YdjdParam() {
        super(2, "移动基地", "26009", "2");
    }
}
