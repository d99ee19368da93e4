/*
 * Shows a middle splash screen and then opens the game's main activity, whose class name is read
 * from this activity's meta-data. onCreate lists the splash assets, sorts them and adds up the
 * milliseconds encoded in each file name. addSplash then queues one delayed MSG_ADD_IMAGE per
 * file, so the images replace each other in a single ImageView. A final MSG_GOTO_MAIN is queued
 * after the summed time. When the channel id is empty, a text dialog is shown for a fixed 3000 ms
 * instead, and any failure while reading the splashes jumps straight to the main activity.
 */
package com.rennolia.sdkproxy.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennolia.single.constant.KaiserInnerConst;
import com.rennolia.single.mgr.KaiserMgr;
import com.rennolia.single.utils.KsLog;
import com.rennolia.single.utils.KsUtil;
import com.rennolia.single.utils.ResUtil;
import com.rennolia.single.utils.StringUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * 中间闪屏，显示闪屏图片后跳转到游戏主activity
 */
public class KaiserActivity extends Activity {

	private static final int MSG_ADD_IMAGE = 1;
	private static final int MSG_GOTO_MAIN = 2;
	/**
	 * Created on the main thread with the no-argument constructor, so it runs on that looper and
	 * both image updates and the activity switch happen on the UI thread in order of their delays.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// MSG_GOTO_MAIN is sent as an empty message with a null obj; the cast of null
			// succeeds, and only MSG_ADD_IMAGE reads params, which holds the ImageView at index 0
			// and the Bitmap at index 1.
			Object[] params = (Object[]) msg.obj;
			switch (msg.what) {
			case MSG_ADD_IMAGE: {
				ImageView image = (ImageView) params[0];
				Bitmap bitmap = (Bitmap) params[1];
				image.setImageBitmap(bitmap);
			}
				break;
			case MSG_GOTO_MAIN: {

				String target = KsUtil.getMetaDataStringFromActivity(KaiserInnerConst.MAIN_ACTIVITY_META, null, KaiserActivity.this);

				KsLog.i("中间件闪屏后目标activity：" + target);
				// Without the meta-data entry the activity is neither left nor finished, so the
				// last splash stays on screen.
				if (target == null) {
					KsLog.i(KaiserInnerConst.MAIN_ACTIVITY_META + "  不存在,为null");
					break;
				}
				Intent intent = new Intent();
				intent.setClassName(getPackageName(), target);
				KaiserActivity.this.startActivity(intent);
				// Finishing takes the splash off the back stack, so Back from the game does not
				// return to it.
				KaiserActivity.this.finish();
			}
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
		setContentView(ResUtil.getLayoutId(this, "ksm_splash"));
		// StrictMode with log-only penalties is turned on just for an empty or "debug" channel, so
		// violations show in the log without stopping the app.
		if(TextUtils.isEmpty(KaiserMgr.getInstance().getChannelConfig().getChannel())||KaiserMgr.getInstance().getChannelConfig().getChannel().equals("debug")){
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
			        .detectAll()
			        .detectDiskReads()
			        .detectDiskWrites()
			        .detectNetwork()
			        .detectCustomSlowCalls()
			        .penaltyLog()
			        .build());
	
			StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
			        .detectAll()
			        .detectActivityLeaks()
			        .detectLeakedSqlLiteObjects()
			        .detectLeakedClosableObjects()
			        .detectLeakedRegistrationObjects()
			        .detectActivityLeaks()
			        .penaltyLog()
			        .build());
		}

		
		KsLog.i("开始获取闪屏图片");
		try {
			String[] splashList = getAssets().list(KaiserInnerConst.SPLASH_PATH);
			// Sorting fixes the display order by name, so a prefix such as "1_" or "2_" decides
			// which splash comes first; in string order "10_" sorts before "2_".
			Arrays.sort(splashList, String.CASE_INSENSITIVE_ORDER);
			KsLog.i("需要增加" + splashList.length + "张闪屏");
			// Running total of all display times; for "1_2000.png" and "2_1500.png" it ends at
			// 3500, which is when the main activity opens.
			int delayTime = 0;
			for (String splashName : splashList) {
				KsLog.i("闪屏文件：" + splashName);
				if (StringUtils.isNotEmpty(splashName)) {
					// Splash file names must hold the display time in milliseconds as the second
					// "_" field, before the extension: for example "1_2000.png" gives 2000. A name without "_" throws
					// ArrayIndexOutOfBoundsException, and a non-numeric field throws
					// NumberFormatException; both land in the catch below, which jumps to the main
					// activity at once.
					int time = Integer.parseInt(splashName.split("[_.]")[1]);
					delayTime += time;
				}
			}
			KsLog.i("闪屏时间：" + delayTime);
			String channelId=String.valueOf(KsUtil.getMetaDataValueByKey(this, "channel"));
			// An empty channel id selects the debug dialog with a fixed 3000 ms delay, and the
			// summed asset times are ignored.
			if(TextUtils.isEmpty(channelId)){
				addDebugSplash();
				delayTime=3000;
			}else{
				addSplash(splashList);
			}
			mHandler.sendEmptyMessageDelayed(MSG_GOTO_MAIN, delayTime);
		} catch (Exception e) {
		    // 将错误信息上传bugly
		    CrashReport.postCatchedException(e);
			e.printStackTrace();
			// Jumping at once keeps a bad asset name or an unreadable image from leaving the user
			// on the splash layout.
			mHandler.sendEmptyMessage(MSG_GOTO_MAIN);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mHandler != null) {
			// Dropping every pending message stops a queued image update or activity start from
			// running after the activity is destroyed.
			mHandler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * 没有渠道号时的调试闪屏，需要增加文字说明
	 */
	private void addDebugSplash() {
		// Builds a white layout holding one red, centred text view the size of the display, and
		// shows it in a dialog that cannot be cancelled.
		LinearLayout layout=new LinearLayout(this);
		LayoutParams layoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layout.setLayoutParams(layoutParam);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.WHITE);
		TextView initviewtest=new TextView(this);
		initviewtest.setText("渠道初始化页面游戏必须第一帧显示");
		initviewtest.setTextColor(Color.RED);
		LayoutParams initviewtestlayoutParam = new LayoutParams(getWindowManager().getDefaultDisplay().getWidth(), getWindowManager().getDefaultDisplay().getHeight());
		initviewtest.setLayoutParams(initviewtestlayoutParam);
		initviewtest.setGravity(Gravity.CENTER);
		initviewtest.setTextSize(18);
		layout.addView(initviewtest);
		final AlertDialog dialog=new AlertDialog.Builder(this).create();
		dialog.setView(layout,0,0,0,0);
		dialog.setCancelable(false);
		dialog.show();
		// A background thread waits the same 3000 ms that onCreate uses as the delay, then
		// dismisses the dialog.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					Thread.sleep(3000);
					dialog.dismiss();
				} catch (InterruptedException e){
					e.printStackTrace();
				}
			}
		}).start();
	}

	private void addSplash(String[] splashList) throws IOException {

		// An empty list only logs; the ImageView is still added, with no image.
		if (splashList.length == 0) {
			KsLog.i("没有闪屏");
		}

		RelativeLayout layout = findViewById(ResUtil.getId(this, "ks_splash_root_layout"));
		ImageView imgFull = new ImageView(this);
		imgFull.setScaleType(ScaleType.FIT_XY);
		// -1 by -1 is MATCH_PARENT both ways, and FIT_XY stretches each bitmap over the whole
		// layout.
		RelativeLayout.LayoutParams imgParamsFull = new RelativeLayout.LayoutParams(-1, -1);
		imgFull.setLayoutParams(imgParamsFull);

		AssetManager am = getAssets();
		int delayTime = 0;
		for (String item : splashList) {
			if (StringUtils.isNotEmpty(item)) {
				// Parsed the same way as in onCreate, so any name that passed there passes here.
				int time = Integer.parseInt(item.split("[_.]")[1]);
				InputStream in = am.open(KaiserInnerConst.SPLASH_PATH + "/" + item);
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				in.close();

				KsLog.i("图片已经获取:" + item);
				Message msg = new Message();
				msg.what = MSG_ADD_IMAGE;
				msg.obj = new Object[] {
						imgFull, bitmap
				};
				// Each image appears at the sum of the times before it: with "1_2000.png" and
				// "2_1500.png" the first is set at 0 ms and the second replaces it at 2000 ms.
				mHandler.sendMessageDelayed(msg, delayTime);
				delayTime += time;
			}
		}
		// Adding the view after queuing is enough, because even the 0 ms message is handled only
		// after onCreate returns.
		layout.addView(imgFull);
	}

}
