package com.rennolia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennolia.single.face.IKaiserCallback;

import org.robolectric.shadows.ShadowDialog;

/**
 * Reads and clicks what the latest dialog shows, and records what a game callback receives.
 */
public final class TestUi {

	public static class Result implements IKaiserCallback {
		public Integer code;
		public Object data;
		public String msg;

		@Override
		public void onCallback(int code, Object data, String msg) {
			this.code = code;
			this.data = data;
			this.msg = msg;
		}
	}

	public static String shown() {
		StringBuilder sb = new StringBuilder();
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null, sb);
		return sb.toString();
	}

	public static void click(String label) {
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label, new StringBuilder()).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Appends each text under view to sb; gives the view whose text is label, if any. */
	private static View find(View view, String label, StringBuilder sb) {
		View found = null;
		if (view instanceof TextView) {
			sb.append(((TextView) view).getText()).append('\n');
			found = ((TextView) view).getText().toString().equals(label) ? view : null;
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View child = find(((ViewGroup) view).getChildAt(i), label, sb);
				found = found == null ? child : found;
			}
		}
		return found;
	}
}
