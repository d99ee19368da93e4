/*
 * Connects the 联通 payment SDK to the framework. pay starts the plugin loader, then passes the
 * fixed pay item's product code to the Utils singleton along with a listener. The listener turns
 * the SDK result code into callback codes: 301 for success, 300 for failure and 302 for cancel.
 * initBase does nothing for this channel.
 */
package com.rennolia.sdks.lt;

import android.app.Activity;

import com.rennolia.single.base.KaiserSdkBase;
import com.rennolia.single.constant.KaiserChannelId;
import com.rennolia.single.entry.ServerPayInfo;
import com.rennolia.single.face.IKaiserCallback;
import com.rennolia.single.face.IKaiserPay;
import com.rennolia.single.mgr.KaiserMgr;
import com.rennolia.single.utils.KsLog;
import com.unicom.dcLoader.Utils;

import java.util.Map;

import org.plugin.PluginLoader;
import org.json.JSONException;
import org.json.JSONObject;

public class LtProxy extends KaiserSdkBase<LtParam> implements IKaiserPay {

	@Override
	public void initBase() {

	}


	/**
	 * 支付
	 * 
	 * @param payInfo
	 *            服务器返回的支付信息
	 * @param callback
	 *            支付结果回调接口
	 */

	@Override
	public void pay(final ServerPayInfo payInfo, final IKaiserCallback callback) {
		final Activity ins = KaiserMgr.getInstance().getCtx();
		String cpparam = payInfo.getFixPayItem().getProductCode();
		Utils instances = Utils.getInstances();
		Utils.UnipayPayResultListener listener =
				new Utils.UnipayPayResultListener() {
					@Override
					public void PayResult(String name, int resultCode,
							int resultType, String other) {
						// Result code 1 is success, 2 is failure and 3 is cancel; any other code
						// is also reported as failure. Failure and cancel messages begin with the
						// SDK's other text.
						switch (resultCode) {
						case 1:
							// The success JSON has the same four fields as DxProxy's: order
							// number, price, product name and channel id.
							JSONObject json = new JSONObject();
							try {
								json.put("pay_orderno", payInfo.getKaiserOrderNum());
								json.put("money", payInfo.getFixPayItem().getPrice());
								json.put("goods", payInfo.getUserPayReq().getProductName());
								// The type value tags the result as coming from this channel,
								// matching LtParam.
								json.put("type", KaiserChannelId.LT);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							callback.onCallback(301, json.toString(), "支付成功");
							break;
						case 2:
							// Code 300 carries no data; the name, result code, result type and
							// other text are written to the log.
							callback.onCallback(300, null, other + " " + "支付失败");
							KsLog.i("联通支付失败:" + name);
							KsLog.i("联通支付失败:" + resultCode);
							KsLog.i("联通支付失败:" + resultType);
							KsLog.i("联通支付失败:" + other);

							break;
						case 3:
							callback.onCallback(302, null, other + " " + "支付取消");
							KsLog.i("联通支付取消");
							break;
						default:
							callback.onCallback(300, null, other + " " + "支付失败");
							KsLog.i("联通支付失败:" + other);
							break;
						}
					}

				};
		// As in DxProxy, the plugin start runs right before each payment.
		PluginLoader.invokeStart();
		instances.pay(ins, cpparam, listener);
	}

	@Override
	public Class getParamClass() {
		
		return LtParam.class; 
	}

	@Override
	public Map<String, String> prePayOtherParam() {
		
		return null;
	}

	@Override
	public boolean channelHasExit() {

		return false;
	}
}
