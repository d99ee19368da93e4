/*
 * Connects the 电信 payment SDK to the KaiserSdkBase framework. initBase starts the SDK and the
 * plugin loader with the manager's current activity. pay builds the request from the fixed pay
 * item's product code and maps the listener's three outcomes to callback codes: 301 for success,
 * 300 for failure and 302 for cancel.
 */
package com.rennolia.sdks.dx;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.rennolia.single.base.KaiserSdkBase;
import com.rennolia.single.constant.KaiserChannelId;
import com.rennolia.single.entry.ServerPayInfo;
import com.rennolia.single.face.IKaiserCallback;
import com.rennolia.single.face.IKaiserPay;
import com.rennolia.single.mgr.KaiserMgr;
import com.rennolia.single.utils.KsLog;

import java.util.HashMap;
import java.util.Map;

import org.plugin.PluginLoader;
import org.json.JSONException;
import org.json.JSONObject;

public class DxProxy extends KaiserSdkBase<DxParam> implements IKaiserPay {

	@Override
	public void initBase() {

		// Both setup calls use the activity held by KaiserMgr, so it has to be set before initBase
		// runs.
		Activity act = KaiserMgr.getInstance().getCtx();
		
		EgamePay.init(act);
		PluginLoader.initPlugin(act);

	}

	@Override
	public void pay(final ServerPayInfo payInfo, final IKaiserCallback callback) {

		// 电信SDK支付请求参数
		HashMap<String, String> payParams = new HashMap<String, String>();
		//电信在控制台中配置的计费点代码
		payParams.put("toolsAlias", payInfo.getFixPayItem().getProductCode());
		//优先使用短信支付
		payParams.put("priority", "sms");
		Activity act = KaiserMgr.getInstance().getCtx();

		// 支付结果回调
		EgamePayListener listener = new EgamePayListener() {
			@Override
			public void paySuccess(Map<String, String> params) {
				// On success the callback receives a JSON string with the order number, price,
				// product name and channel id; a JSONException is only printed, and the fields put
				// so far are still sent.
				JSONObject json = new JSONObject();
				try {
					json.put("pay_orderno", payInfo.getKaiserOrderNum());
					json.put("money", payInfo.getFixPayItem().getPrice());
					json.put("goods", payInfo.getUserPayReq().getProductName());
					// The type value tags the result as coming from this channel, matching the
					// id given in DxParam.
					json.put("type", KaiserChannelId.DX_AYX);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				callback.onCallback(301, json.toString(), "支付成功");
			}

			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				KsLog.i("电信支付失败 错误代码:" + errorInt);
				// The SDK error code is only logged; the callback gets code 300 with no data.
				callback.onCallback(300, null, "支付失败");
			}

			@Override
			public void payCancel(Map<String, String> params) {
				KsLog.i("电信支付关闭");
				callback.onCallback(302, null, "支付关闭");
			}
		};
		// The plugin start is invoked right before every payment request.
		PluginLoader.invokeStart();
		EgamePay.pay(act, payParams, listener);
	}

	@Override
	public Class<DxParam> getParamClass() {

		return DxParam.class;
	}

	@Override
	public boolean channelHasExit() {

		return false;
	}

	@Override
	public Map<String, String> prePayOtherParam() {
		return null;
	}

}
