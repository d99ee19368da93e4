/*
 * Login side of a channel; submit and logout run only when their support check is true.
 */
package com.rennolia.single.face;

import com.rennolia.single.entry.GameInfo;

public interface IKaiserLogin {
	void login(IKaiserCallback callback);

	boolean supportSubmitGameInfo();

	void submitGameInfo(GameInfo gameInfo);

	boolean supportLogout();

	void logout();
}
