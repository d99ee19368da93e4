/*
 * Connects the framework's channel hooks to the GameInterface billing library for the YDJD
 * channel. initBase starts PluginLoader and then the library. pay pads the channel name, bills the
 * product code of the fixed pay item and maps the library's result code to the framework codes
 * 300, 301 or 302. onExit shows the library's exit dialog and passes a confirmed exit to the exit
 * callback held in KaiserSdkBase. The Activity is read from KaiserMgr on each call, not stored in
 * a field.
 */
package com.rennolia.sdks.ydjd;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import com.rennolia.single.base.KaiserSdkBase;
import com.rennolia.single.constant.KaiserChannelId;
import com.rennolia.single.constant.KaiserConst;
import com.rennolia.single.entry.ServerPayInfo;
import com.rennolia.single.face.IKaiserCallback;
import com.rennolia.single.face.IKaiserPay;
import com.rennolia.single.mgr.KaiserMgr;
import com.rennolia.single.utils.KsLog;

import java.util.Map;

import org.plugin.PluginLoader;

public class YdjdProxy extends KaiserSdkBase<YdjdParam> implements
		IKaiserPay {


	@Override
	public void initBase() {
		String code = "0123456789012345";
		final Activity act = KaiserMgr.getInstance().getCtx();

		// Login results are not acted on here.
		GameInterface.ILoginCallback loginCallback = new GameInterface.ILoginCallback() {

			public void onResult(int resultCode, String account, Object extra) {
			}
		};

		PluginLoader.initPlugin(act);

		GameInterface.initializeApp(act, code, loginCallback);
	}

	@Override
	public void pay(ServerPayInfo spi, final IKaiserCallback callback) {
		// pad the channel id to 16 characters with '*'

		String userExtra = KaiserMgr.getInstance().getChannelConfig().getChannel();
		// For example, a channel "abc" gets 13 '*' appended, and a channel already 16 or more
		// characters long is passed unchanged, never trimmed.
		if (userExtra.length() < 16) {
			do {
				userExtra += "*";
				KsLog.d("ext:" + userExtra);
			} while (userExtra.length() < 16);
		}
		final Activity act = KaiserMgr.getInstance().getCtx();
		String code = spi.getFixPayItem().getProductCode();
		GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String billingIndex, final Object obj) {

				// PluginLoader sees every result before the switch maps it, which pairs with the
				// invokeStart call made before doBilling.
				PluginLoader.invokeCallback(resultCode, billingIndex);

				KsLog.i("resultCode:" + resultCode + " billingIndex:" + billingIndex + "obj:" + obj);
				switch (resultCode) {
					case 1:
						// Code 1 with the extra "10" is reported as a timeout failure (300), and
						// any other extra under code 1 counts as success (301).
						if ("10".equals(obj.toString())) {
							callback.onCallback(300, null, "短信计费超时");
							KsLog.i("移动基地支付失败:" + "短信计费超时");
						} else {
							callback.onCallback(301, null, "支付成功");
							KsLog.i("移动基地支付成功");
						}
						break;
					case 2:
						callback.onCallback(300, null, "支付失败");
						KsLog.i("移动基地支付失败:" + resultCode);
						break;
					// Every code other than 1 and 2 is reported as a cancel (302).
					default:
						callback.onCallback(302, null, "支付取消");
						KsLog.i("移动基地支付取消");
						break;
				}

			}

		};

		PluginLoader.invokeStart();

		GameInterface.doBilling(act, true, true, code, userExtra, payCallback);
	}

	@Override
	public boolean onExit() {

		KsLog.i("onExit:ydjd");
		final Activity act = KaiserMgr.getInstance().getCtx();
		KsLog.i("onExit:"+KaiserMgr.getInstance().getCtx());
		// The dialog is posted to the UI thread, so true is returned at once, before the user has
		// chosen. Only a confirm reaches the exit callback, and a cancel does nothing.
		act.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// 退出游戏
				GameInterface.exit(KaiserMgr.getInstance().getCtx(), new GameInterface.GameExitCallback() {
					@Override
					public void onConfirmExit() { // 用户确认退出
						getExitCallback().onCallback(
								KaiserConst.ExitType.EXIT_CONFIRM, KaiserChannelId.YDJD, "确认退出");
					}

					@Override
					public void onCancelExit() {
					}
				});
			}
		});
		return true;
	}

	@Override
	public boolean channelHasExit() {
		return false;
	}

	@Override
	public Map<String, String> prePayOtherParam() {
		return null;
	}

	@Override
	public Class<YdjdParam> getParamClass() {
		return YdjdParam.class;
	}

}
