package com.rennolia.single.param;

import com.alibaba.fastjson.JSONObject;

/**
 * The packaged config (KaiserInnerConst.PARAM_CONFIG_FILE): the channel name and the channel's
 * param, whose sdkProxyClass names the channel adapter.
 */
public class ChannelConfig {
	private String channel;
	private JSONObject param;

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public JSONObject getParam() {
		return param;
	}

	public void setParam(JSONObject param) {
		this.param = param;
	}
}
