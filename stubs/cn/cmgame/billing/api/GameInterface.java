// Stand-in for the 移动基地 billing SDK (not served by any registry). It bills nothing: every
// billing is answered with result code 2, failed. exit asks the player to confirm or cancel.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

public class GameInterface {
	private static final String TAG = "GameInterfaceStandIn";
	/** 2 (failed) and no extra here; only test code changes them. */
	private static int resultCode = 2;
	private static Object resultExtra = "";

	public interface ILoginCallback {
		void onResult(int resultCode, String account, Object extra);
	}

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void initializeApp(Activity activity, String code, ILoginCallback callback) {
		Log.i(TAG, "initializeApp " + code);
	}

	public static void doBilling(Activity activity, boolean useSms, boolean repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		Log.i(TAG, "doBilling " + billingIndex + " " + cpParam);
		callback.onResult(resultCode, billingIndex, resultExtra);
	}

	public static void exit(Activity activity, final GameExitCallback callback) {
		new AlertDialog.Builder(activity).setMessage("确认退出游戏？").setCancelable(false)
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				}).show();
	}
}
