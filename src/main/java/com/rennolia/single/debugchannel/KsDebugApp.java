/*
 * Debug application hook that runs the base onCreate, then shows a long toast confirming the
 * Application is hooked up, and declares KsDebugParam as its parameter type.
 */
package com.rennolia.single.debugchannel;

import android.app.Application;
import android.widget.Toast;

import com.rennolia.single.base.ApplicationBase;

public class KsDebugApp extends ApplicationBase<KsDebugParam> {

  @Override
  public void onCreate(Application app) {
    super.onCreate(app);
    Toast.makeText(app.getApplicationContext(), "出现该界面，表示Application已经接入成功.", Toast.LENGTH_LONG).show();
  }

  @Override
  public Class<KsDebugParam> getParamClass() {
    return KsDebugParam.class;
  }

}
