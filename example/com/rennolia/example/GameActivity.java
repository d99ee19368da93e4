/*
 * Sample host activity that wires a game screen to KaiserMgr: onCreate initializes the manager
 * with this activity and then asks the channel to log in, and every other lifecycle callback is
 * passed on after the framework's own handling. Login results only reach the log.
 */
package com.rennolia.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.rennolia.single.face.IKaiserCallback;
import com.rennolia.single.mgr.KaiserMgr;

/**
 * Example game activity: the host's part of the SDK. It inits the manager with itself, forwards
 * its lifecycle and asks for login once.
 */
public class GameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// init must come before login: it stores this activity and, when no config has been loaded
		// yet, loads it and creates the channel adapter that login calls.
		KaiserMgr.getInstance().init(this);
		KaiserMgr.getInstance().login(new IKaiserCallback() {
			@Override
			public void onCallback(int code, Object data, String msg) {
				// Code and message are logged; the data object is ignored.
				Log.i("GameActivity", "login result " + code + " " + msg);
			}
		});
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		KaiserMgr.getInstance().onAttachedToWindow();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		KaiserMgr.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		KaiserMgr.getInstance().onNewIntent(intent);
	}

	@Override
	protected void onStart() {
		super.onStart();
		KaiserMgr.getInstance().onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		KaiserMgr.getInstance().onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		KaiserMgr.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		KaiserMgr.getInstance().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		KaiserMgr.getInstance().onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		KaiserMgr.getInstance().onDestroy();
	}
}
