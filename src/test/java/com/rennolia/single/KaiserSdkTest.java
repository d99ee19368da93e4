/*
 * Tests the SDK with no channel set: the application hook, the splash screen, and the dialogs that
 * init, login, pay, submitGameInfo, other and exit show. Each call opens a dialog that TestUi
 * reads with shown and answers with click, and the code the callback gets depends on the button
 * pressed. Time-driven steps, such as the splash timer, are advanced by idling the main looper's
 * clock rather than by sleeping.
 */
package com.rennolia.single;

import static com.rennolia.TestUi.click;
import static com.rennolia.TestUi.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennolia.TestUi.Result;
import com.rennolia.example.GameActivity;
import com.rennolia.sdkproxy.activity.KaiserActivity;
import com.rennolia.single.constant.KaiserConst;
import com.rennolia.single.entry.GameInfo;
import com.rennolia.single.entry.UserPayReq;
import com.rennolia.single.mgr.KaiserMgr;
import com.rennolia.single.utils.ResUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KaiserSdkTest {

	private static void idleFor(long ms) {
		// Moves the looper's clock forward and runs everything due by then, so a delay can be
		// tested to the millisecond.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static Activity initGame() {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		// Each dialog test first initialises with a fresh activity, which also shows the init
		// toast.
		KaiserMgr.getInstance().init(game);
		return game;
	}

	@Test
	public void applicationHookShowsDebugAppToast() {
		// Nothing is called here: the toast comes from the application Robolectric creates before
		// the test.
		assertTrue(ShadowToast.showedToast("出现该界面，表示Application已经接入成功."));
	}

	@Test
	public void debugSplashWithoutChannelThenGame() {
		Activity splash = Robolectric.buildActivity(KaiserActivity.class).setup().get();
		assertTrue(shown().contains("渠道初始化页面游戏必须第一帧显示"));
		// Without channel meta-data the game starts after 3000 ms: nothing has started at 2999 ms,
		// and GameActivity starts at 3000 ms.
		idleFor(2999);
		assertNull(shadowOf(splash).getNextStartedActivity());
		idleFor(1);
		assertEquals(GameActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void channelSplashShowsImagesInOrderThenGame() {
		Application app = RuntimeEnvironment.getApplication();
		Bundle metaData = new Bundle();
		metaData.putString("channel", "lt01");
		// The meta-data is set before the splash is built, so the splash finds the channel when it
		// is created.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
		Activity splash = Robolectric.buildActivity(KaiserActivity.class).setup().get();
		RelativeLayout root = splash.findViewById(ResUtil.getId(splash, "ks_splash_root_layout"));
		ImageView image = (ImageView) root.getChildAt(0);
		// The top-left pixel tells the images apart: the first shows at once, the second after
		// 1500 ms, and the game starts after another 1500 ms, 3000 ms in all.
		assertEquals(0xFF1E5AC8, pixel(image));
		idleFor(1500);
		assertEquals(0xFFE67814, pixel(image));
		assertNull(shadowOf(splash).getNextStartedActivity());
		idleFor(1500);
		assertEquals(GameActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	private static int pixel(ImageView image) {
		// Expects a BitmapDrawable; any other drawable throws ClassCastException here.
		Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
		return bitmap.getPixel(0, 0);
	}

	@Test
	public void initShowsToastAndLoginAnswersBothButtons() {
		initGame();
		assertTrue(ShadowToast.showedToast("已经接入初始化"));
		Result result = new Result();
		// The same Result is reused, so the second login overwrites the first code: 201 for 快速登陆,
		// 202 for 取消登陆.
		KaiserMgr.getInstance().login(result);
		click("快速登陆");
		assertEquals(Integer.valueOf(201), result.code);
		KaiserMgr.getInstance().login(result);
		click("取消登陆");
		assertEquals(Integer.valueOf(202), result.code);
	}

	@Test
	public void payShowsRequestAndAnswersBothButtons() {
		initGame();
		Result result = new Result();
		KaiserMgr.getInstance().pay(new UserPayReq("2", "钻石", 3000, "ext-9"), result);
		// The dialog lists the request one field per line; buyNum shows 1 even though the request
		// does not set it.
		assertTrue(shown().contains("productId=2\nproductName=钻石\nprice=3000\nbuyNum=1\nextension=ext-9"));
		click("模拟支付");
		assertEquals(Integer.valueOf(301), result.code);
		KaiserMgr.getInstance().pay(new UserPayReq("1", "金币", 600, null), result);
		click("取消支付");
		assertEquals(Integer.valueOf(302), result.code);
	}

	@Test
	public void payOfUnknownProductAnswers300WithoutChannel() {
		initGame();
		Result result = new Result();
		// Product id 9 is answered 300 at once, and no dialog is opened.
		KaiserMgr.getInstance().pay(new UserPayReq("9", "钻石", 3000, null), result);
		assertEquals(Integer.valueOf(300), result.code);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void submitGameInfoAndOtherShowTheirDialogs() {
		initGame();
		KaiserMgr.getInstance().submitGameInfo(new GameInfo(KaiserConst.SubmitType.SUM_CREATEROLE, "r7", "剑客", "3", "z1", "一区", "天盟"));
		String text = shown();
		assertTrue(text.contains("当前上报类型：创建角色"));
		// The lines come in a different order from the constructor's arguments: zonename is shown
		// last.
		assertTrue(text.contains("RoleId=r7\nrolename=剑客\nviplevel=3\nzoneid=z1\nlaborunion=天盟\nzonename=一区"));
		// The report dialog is answered before other opens its own.
		click("确定");
		KaiserMgr.getInstance().other(null);
		assertTrue(shown().contains("Other接口界面"));
	}

	@Test
	public void exitAnswersConfirmAndCancel() {
		initGame();
		Result result = new Result();
		assertTrue(KaiserMgr.getInstance().exit(result));
		// 退出游戏 gives EXIT_CONFIRM and 继续游戏 gives EXIT_CANCEL.
		click("退出游戏");
		assertEquals(Integer.valueOf(KaiserConst.ExitType.EXIT_CONFIRM), result.code);
		KaiserMgr.getInstance().exit(result);
		click("继续游戏");
		assertEquals(Integer.valueOf(KaiserConst.ExitType.EXIT_CANCEL), result.code);
	}

	@Test
	public void gameLifecycleReachesChannel() {
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		assertTrue(shown().contains("测试渠道登陆"));
		// setup has already run onStart and onResume; this chain adds onPause, onStop, onRestart
		// and onDestroy, and each step is announced by a toast.
		game.pause().stop().restart().destroy();
		for (String call : new String[] { "onStart", "onResume", "onPause", "onStop", "onRestart", "onDestroy" }) {
			assertTrue(call, ShadowToast.showedToast(call + "()开始执行"));
		}
	}
}
