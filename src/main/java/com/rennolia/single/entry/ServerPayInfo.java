package com.rennolia.single.entry;

import com.rennolia.single.param.FixPayInfo;

/**
 * One pay order handed to a channel: the game's request, the fix pay item it names and the order
 * number.
 */
public class ServerPayInfo {
	private final FixPayInfo fixPayItem;
	private final String kaiserOrderNum;
	private final UserPayReq userPayReq;

	public ServerPayInfo(FixPayInfo fixPayItem, String kaiserOrderNum, UserPayReq userPayReq) {
		this.fixPayItem = fixPayItem;
		this.kaiserOrderNum = kaiserOrderNum;
		this.userPayReq = userPayReq;
	}

	public FixPayInfo getFixPayItem() {
		return fixPayItem;
	}

	public String getKaiserOrderNum() {
		return kaiserOrderNum;
	}

	public UserPayReq getUserPayReq() {
		return userPayReq;
	}
}
