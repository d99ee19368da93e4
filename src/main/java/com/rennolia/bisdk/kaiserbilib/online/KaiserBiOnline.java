/*
 * Tracks an online session and drives periodic heartbeat uploads together with KaiserLoopThread,
 * sharing state through public static fields. startOnLine must run first: it stores the context
 * and ids, loads the upload and interrupt spans from DCConfigParams, and enables resume. pause
 * records when the app went away and stops the loop. resume then uses the gap since that pause to
 * start a new session or continue the old one, and restarts the loop. lastUpdateTime and
 * isResumeContinued are written both here and by the loop's runnable, which reads them to time its
 * next upload.
 */
package com.rennolia.bisdk.kaiserbilib.online;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dataeye.DCConfigParams;
import com.rennolia.bisdk.kaiserbilib.util.KsBiLog;

public class KaiserBiOnline {

    public static final String DC_KS_ONLINE_UPLOAD_LOOP_SPAN = "kaiser_online_upload_loop_span";
    public static final String DC_KS_ONLINE_INTERUPT_TIME_SPAN = "kaiser_online_interupt_time_span";
    private static Context mContext = null;
    public static String mAppId = "";
    public static String mUserId = "";

    public static final String KS_GLOBAL_PRFRERENCE = "kaiser.global.prfrerence";
    public static final String KS_SPKEY_APPID = "APPID";
    public static final String KS_SPKEY_USERID = "USERID";
    /**
     * lastSessionTime is the wall-clock start of the current session, where 0 means none has
     * started; interruptTime is the elapsedRealtime of the last pause; lastUpdateTime is the
     * elapsedRealtime of the last upload, first set when the class loads.
     */
    public static long lastSessionTime = 0;
    public static long interruptTime = 0;
    public static long lastUpdateTime = SystemClock.elapsedRealtime();
    public static boolean isResumeContinued = false;

    /**
     * resume does nothing until startOnLine has passed its checks once.
     */
    private static volatile boolean isLogSuc = false;
    /**
     * Both spans are in milliseconds (150 s and 75 s by default), and startOnLine overwrites them.
     */
    public static long NOTIFY_LOOP_SPAN = 150 * 1000;
    public static long CHECK_INTERRUPT_TIME_SPAN = 75 * 1000;

    /**
     * Only the first context supplied is kept, and only its application context.
     */
    public static void setContext(Context context) {
        if (mContext == null)
            mContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return mContext;
    }


    /**
     * Updates the ids in memory and persists both to private SharedPreferences, so the getters can
     * recover them when the static fields are empty.
     */
    public static void saveParams(Context context, String appid, String userId) {
        mAppId = appid;
        mUserId = userId;
        SharedPreferences pref = context.getSharedPreferences(KS_GLOBAL_PRFRERENCE,
                Context.MODE_PRIVATE);
        pref.edit().putString(KS_SPKEY_APPID, appid).commit();
        pref.edit().putString(KS_SPKEY_USERID, userId).commit();
    }

    /**
     * Falls back to the saved preference, returning "" if no appid was ever saved.
     */
    public static String getAppId(Context context) {
        if (!TextUtils.isEmpty(mAppId)) {
            return mAppId;
        } else {
            SharedPreferences pref = context.getSharedPreferences(
                    KS_GLOBAL_PRFRERENCE, Context.MODE_PRIVATE);
            return pref.getString(KS_SPKEY_APPID, "");
        }
    }

    public static String getUserId(Context context) {
        if (!TextUtils.isEmpty(mUserId)) {
            return mUserId;
        } else {
            SharedPreferences pref = context.getSharedPreferences(
                    KS_GLOBAL_PRFRERENCE, Context.MODE_PRIVATE);
            return pref.getString(KS_SPKEY_USERID, "");
        }
    }



    /**
     * 启动在线统计。
     *
     * @param activity Activity
     * @param appId APPID
     * @param userId 用户ID
     */
    public static void startOnLine(Activity activity, String appId, String userId) {
        // A null activity or an empty appId or userId aborts the start, leaving resume disabled.
        if (activity == null) {
            KsBiLog.logE("在线统计失败，此时参数为空");
            return;
        }
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(userId)) {
            KsBiLog.logE("在线统计失败，此时参数为空");
            return;
        }
        KsBiLog.logD("正式开始在线统计");
        setContext(activity);
        saveParams(activity, appId, userId);
        // Reads the spans from DCConfigParams under the keys defined above, passing 150 s and 75 s
        // as fallbacks.
        NOTIFY_LOOP_SPAN = DCConfigParams.getParameterLong(DC_KS_ONLINE_UPLOAD_LOOP_SPAN, 150 * 1000);
        CHECK_INTERRUPT_TIME_SPAN = DCConfigParams.getParameterLong(DC_KS_ONLINE_INTERUPT_TIME_SPAN, 75 * 1000);
        KsBiLog.logD("NOTIFY_LOOP_SPAN:"+NOTIFY_LOOP_SPAN);
        KsBiLog.logD("CHECK_INTERRUPT_TIME_SPAN:"+CHECK_INTERRUPT_TIME_SPAN);
        // The flag is set before the first session starts, so later resume calls take effect.
        isLogSuc = true;
        sessionResume();
        KaiserLoopThread.resume();
    }

    /**
     * 恢复会话并启动心跳定时上报线程。
     */
    public static void resume() {
        if(isLogSuc) {
            sessionResume();
            KaiserLoopThread.resume();
        }
    }

    /**
     * 暂停会话，心跳定时上报线程将会被暂停。
     */
    public static void pause() {
        sessionPause();
        KaiserLoopThread.pause();
    }



    /**
     * 统计的重新初始化
     */
    public final static void sessionResume() {
        KsBiLog.logD("此时sessionResume，此时计算onPause时间间隔："+(SystemClock.elapsedRealtime()-interruptTime));
        // A new session starts on the first call (lastSessionTime 0), after a pause longer than
        // CHECK_INTERRUPT_TIME_SPAN, or when the gap is not positive. With the 75000 ms default, a
        // pause at elapsed 100000 and a resume at 130000 give a gap of 30000 < 75000, so the
        // session continues. A resume at 200000 gives 100000, so a new session starts and the next
        // loop run uploads at once. A gap of exactly 75000 matches neither branch.
        if (lastSessionTime == 0 || SystemClock.elapsedRealtime() - interruptTime > CHECK_INTERRUPT_TIME_SPAN || SystemClock.elapsedRealtime() - interruptTime <= 0) {
            lastSessionTime = System.currentTimeMillis();
            KaiserLoopThread.isFirstUpload = true;
        } else if (SystemClock.elapsedRealtime() - interruptTime < CHECK_INTERRUPT_TIME_SPAN) {
            // This simplifies to interruptTime - lastUpdateTime, the time from the last upload to
            // the pause, and is only logged.
            long reSessionTime = (SystemClock.elapsedRealtime() - lastUpdateTime) - (SystemClock.elapsedRealtime() - interruptTime);
            KsBiLog.logD("reSessionTime:" + reSessionTime);
            // Tells the loop's next run to skip uploading and wait only for the rest of the
            // current span.
            isResumeContinued = true;
        }
    }

    /**
     * 统计的暂停化
     */
    public final static void sessionPause() {
        // Runs without checking isLogSuc, so a pause is recorded even before startOnLine.
        interruptTime = SystemClock.elapsedRealtime();
    }


    /**
     * Milliseconds since the last upload, measured on the elapsedRealtime clock.
     */
    public static long getLastUpdateDuration() {
        return SystemClock.elapsedRealtime() - lastUpdateTime;
    }





}
