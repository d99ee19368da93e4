/*
 * Drives the app's start-up under Robolectric and prints what each stage shows: the toast left by
 * the Application, the splash dialog's text, the activity the splash starts after its delay, and
 * the toast and dialog the game activity shows after init and login. Nothing is asserted; each
 * stage only prints.
 */
package com.rennolia.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennolia.sdkproxy.activity.KaiserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Starts the example under Robolectric as a device would: the manifest's Application, the splash
 * KaiserActivity, then the game activity it hands over to. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		System.out.println("== Application: " + ShadowToast.getTextOfLatestToast());
		Activity splash = Robolectric.buildActivity(KaiserActivity.class).setup().get();
		System.out.println("== splash: " + text(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
		// Advances the main looper by 3000 ms so work the splash posted with a delay runs and it
		// starts its next activity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("== splash hands over to " + next.getComponent().getClassName());
		Robolectric.buildActivity(GameActivity.class, next).setup();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== init toast shown: " + ShadowToast.showedToast("已经接入初始化"));
		System.out.println("== latest toast: " + ShadowToast.getTextOfLatestToast());
		Dialog login = ShadowDialog.getLatestDialog();
		System.out.println("== game shows: " + text(login.getWindow().getDecorView()));
	}

	/**
	 * Depth-first: a TextView gives its text plus " | ", a ViewGroup joins its children's results,
	 * and any other view gives ""; a layout holding TextViews A and B gives "A | B | ".
	 */
	private static String text(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText() + " | ";
		}
		StringBuilder sb = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				sb.append(text(((ViewGroup) view).getChildAt(i)));
			}
		}
		return sb.toString();
	}
}
