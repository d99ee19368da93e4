/*
 * Tests the per-channel billing paths of KaiserMgr by loading a channel's config file and then
 * driving pay, exit and the application hook. The channel billing classes answer from private
 * static fields, which answer sets by reflection before a call, so one test can walk through each
 * result code. restore puts every field and the config path back after each test, so no test leaks
 * into the next. Results are read from a TestUi.Result, the same callback the game would get.
 */
package com.rennolia.sdks;

import static com.rennolia.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.alibaba.fastjson.JSONObject;
import com.rennolia.TestUi.Result;
import com.rennolia.sdks.lt.LtApp;
import com.rennolia.single.base.ApplicationBase;
import com.rennolia.single.constant.KaiserChannelId;
import com.rennolia.single.constant.KaiserConst;
import com.rennolia.single.constant.KaiserInnerConst;
import com.rennolia.single.entry.UserPayReq;
import com.rennolia.single.mgr.KaiserMgr;
import com.unicom.dcLoader.UnicomApplication;
import com.unicom.dcLoader.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

	@After
	public void restore() throws Exception {
		// Static state outlives the test, so the default config path and the failing answers are
		// restored here.
		KaiserInnerConst.PARAM_CONFIG_FILE = "kaiser/kaiser.json";
		answer(EgamePay.class, "paid", false);
		answer(Utils.class, "resultCode", 2);
		answer(GameInterface.class, "resultCode", 2);
		answer(GameInterface.class, "resultExtra", "");
	}

	/** Sets what a billing stand-in answers; only tests do this. */
	private static void answer(Class<?> stub, String field, Object value) throws Exception {
		// Works on private static fields: setAccessible opens them, and the null target means
		// static; a boxed Integer is unwrapped into an int field.
		Field f = stub.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Packs the channel's config as the game's kaiser.json, and starts the game on it. */
	private static void startChannel(String config) {
		// loadConfig runs before init, so init sees the channel's settings.
		KaiserInnerConst.PARAM_CONFIG_FILE = "kaiser/channels/" + config;
		KaiserMgr.getInstance().loadConfig(RuntimeEnvironment.getApplication());
		KaiserMgr.getInstance().init(Robolectric.buildActivity(Activity.class).setup().get());
	}

	private static Result pay() {
		Result result = new Result();
		// Every channel test pays the same request: product 1, 金币, price 600 and no extension.
		KaiserMgr.getInstance().pay(new UserPayReq("1", "金币", 600, null), result);
		return result;
	}

	@Test
	public void dxPaysUnpaidAndPaidThroughStandIn() throws Exception {
		startChannel("dx.json");
		// Unpaid answers 300; paid answers 301, with a JSON string as data.
		assertEquals(Integer.valueOf(300), pay().code);
		answer(EgamePay.class, "paid", true);
		Result result = pay();
		assertEquals(Integer.valueOf(301), result.code);
		JSONObject json = JSONObject.parseObject((String) result.data);
		// The order number is 32 characters long; money and goods come back from the request, and
		// type 4 comes from this channel.
		assertEquals(32, json.getString("pay_orderno").length());
		assertEquals(600, json.getIntValue("money"));
		assertEquals("金币", json.getString("goods"));
		assertEquals(4, json.getIntValue("type"));
	}

	@Test
	public void ltApplicationHookAndPayResults() throws Exception {
		startChannel("lt.json");
		Application app = RuntimeEnvironment.getApplication();
		ApplicationBase<?> appBase = KaiserMgr.getInstance().newApplicationBase();
		// attachBaseContext comes before onCreate, as Android calls them, so the channel's
		// Application gets a base context.
		appBase.attachBaseContext(app, app.getBaseContext());
		appBase.onCreate(app);
		assertTrue(LtApp.mApplication instanceof UnicomApplication);
		assertNotNull(LtApp.mApplication.getBaseContext());
		Result failed = pay();
		assertEquals(Integer.valueOf(300), failed.code);
		// The failure message joins the last text the billing passes with 支付失败.
		assertEquals("stand-in 支付失败", failed.msg);
		// Result codes map 1 to 301, 2 to 300 and 3 to 302; paid data carries type 3.
		answer(Utils.class, "resultCode", 3);
		assertEquals(Integer.valueOf(302), pay().code);
		answer(Utils.class, "resultCode", 1);
		Result paid = pay();
		assertEquals(Integer.valueOf(301), paid.code);
		assertEquals(3, JSONObject.parseObject((String) paid.data).getIntValue("type"));
	}

	@Test
	public void ydjdPadsChannelAndMapsResultCodes() throws Exception {
		startChannel("ydjd.json");
		assertEquals(Integer.valueOf(300), pay().code);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("KaiserSdk");
		String lastExt = null;
		// Keeps the last DEBUG entry that starts with ext:, which comes from the pay just made.
		for (ShadowLog.LogItem item : logs) {
			lastExt = item.type == Log.DEBUG && item.msg.startsWith("ext:") ? item.msg : lastExt;
		}
		// The channel id ydjd is followed by 12 asterisks, 16 characters in all.
		assertEquals("ext:ydjd************", lastExt);
		// Code 1 counts as success only when the extra is "0": with "10" it answers 300 and
		// 短信计费超时, while code 3 answers 302.
		answer(GameInterface.class, "resultCode", 1);
		answer(GameInterface.class, "resultExtra", "10");
		Result timeout = pay();
		assertEquals(Integer.valueOf(300), timeout.code);
		assertEquals("短信计费超时", timeout.msg);
		answer(GameInterface.class, "resultExtra", "0");
		assertEquals(Integer.valueOf(301), pay().code);
		answer(GameInterface.class, "resultCode", 3);
		assertEquals(Integer.valueOf(302), pay().code);
	}

	@Test
	public void ydjdExitConfirmReachesGame() {
		startChannel("ydjd.json");
		Result result = new Result();
		// exit returns true and leaves the answer to the channel's dialog; clicking 退出 gives
		// EXIT_CONFIRM, with the channel id as data.
		assertTrue(KaiserMgr.getInstance().exit(result));
		click("退出");
		assertEquals(Integer.valueOf(KaiserConst.ExitType.EXIT_CONFIRM), result.code);
		assertEquals(KaiserChannelId.YDJD, result.data);
	}
}
