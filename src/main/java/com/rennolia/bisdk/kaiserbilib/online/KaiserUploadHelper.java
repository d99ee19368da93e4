/*
 * Sends one online heartbeat: the app id and user id read from KaiserBiOnline are posted as form
 * fields to URL_ONLINE through the factory's request manager, and the reply or failure only goes
 * to the BI log.
 */
package com.rennolia.bisdk.kaiserbilib.online;

import android.content.Context;

import com.rennolia.bisdk.kaiserbilib.net.IRequestCallback;
import com.rennolia.bisdk.kaiserbilib.net.IRequestManager;
import com.rennolia.bisdk.kaiserbilib.net.RequestFactory;
import com.rennolia.bisdk.kaiserbilib.util.KsBiLog;

import java.util.HashMap;
import java.util.Map;

public class KaiserUploadHelper {

    /**
     * The BI server's heartbeat address.
     */
    public static String URL_ONLINE = "http://127.0.0.1:8086/online";

    /**
     * Posts the saved app id and user id as one online heartbeat.
     */
    public static void uploadOnlineAsync(Context context) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appId", KaiserBiOnline.getAppId(context));
        params.put("userId", KaiserBiOnline.getUserId(context));
        IRequestManager manager = RequestFactory.getRequestManager();
        // Called before post on every upload; the Volley manager builds its queue only on the
        // first call.
        manager.init(context);
        manager.post(URL_ONLINE, params, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                KsBiLog.logD("在线上报成功:" + response);
            }

            @Override
            public void onFailure(Throwable t) {
                KsBiLog.logE("在线上报失败:" + t);
            }
        });
    }
}
