/*
 * Runs the heartbeat loop on a single background HandlerThread. runnable uploads through
 * KaiserUploadHelper and reposts itself, while resume and pause, called from KaiserBiOnline, start
 * and stop it. KaiserBiOnline.sessionResume sets the flags isFirstUpload and isResumeContinued
 * before resume posts the runnable, and they choose between an immediate upload, a periodic one,
 * or a shortened wait.
 */
package com.rennolia.bisdk.kaiserbilib.online;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.rennolia.bisdk.kaiserbilib.util.KsBiLog;

public class KaiserLoopThread {

    private static final String HANDLERNAME = "KaiserLoopThread";
    private static HandlerThread gInstance;
    private static Handler handler;
    public static boolean isFirstUpload = true;


    /**
     * Creates the thread once and starts it if it is not alive; any exception yields null.
     */
    public static HandlerThread getHandlerThread() {
        HandlerThread thread;
        try {
            if (gInstance == null) {
                gInstance = new HandlerThread(HANDLERNAME);
            }
            if(gInstance!=null && !gInstance.isAlive()){
                gInstance.start();
            }
            thread = gInstance;
        } catch (Exception e) {
            e.printStackTrace();
            thread = null;
        }
        return thread;
    }

    /**
     * The handler is built once on the loop thread's looper; runnable uses the field directly, so
     * it must exist before the first post.
     */
    private static Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getHandlerThread().getLooper());
        }
        return handler;
    }

    static final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            KsBiLog.logD("LoopThread run , time:" + System.currentTimeMillis());
            KsBiLog.logD("LoopThread run , duration:" + KaiserBiOnline.getLastUpdateDuration());
            if (!KaiserBiOnline.isResumeContinued) {
                // Periodic path: an upload happens only when at least NOTIFY_LOOP_SPAN has passed
                // since the last one, and the timer is then reset.
                if (!isFirstUpload && KaiserBiOnline.getLastUpdateDuration() >= KaiserBiOnline.NOTIFY_LOOP_SPAN) {
                    KsBiLog.logD("LoopThread uploadAsync , LastUpdateTime:" + KaiserBiOnline.getLastUpdateDuration());
                    KsBiLog.logD("LoopThread uploadAsync , time:" + System.currentTimeMillis());
                    KaiserUploadHelper.uploadOnlineAsync(KaiserBiOnline.getContext());
                    KaiserBiOnline.lastUpdateTime = SystemClock.elapsedRealtime();
                }
                // The first run of a new session uploads at once; resetting lastUpdateTime before
                // clearing the flag starts the next span from this upload.
                if (isFirstUpload) {
                    KsBiLog.logD("LoopThread isFirstUpload uploadAsync , time:" + System.currentTimeMillis());
                    KaiserUploadHelper.uploadOnlineAsync(KaiserBiOnline.getContext());
                    KaiserBiOnline.lastUpdateTime = SystemClock.elapsedRealtime();
                    isFirstUpload = false;
                }

            }
            if (!KaiserBiOnline.isResumeContinued) {
                handler.postDelayed(this, KaiserBiOnline.NOTIFY_LOOP_SPAN);
            } else {
                KsBiLog.logD("reSessionTime, onPause中断时间间隔："+(SystemClock.elapsedRealtime()-KaiserBiOnline.interruptTime));
                KsBiLog.logD("reSessionTime, 上次上报时间到现在时间间隔："+(SystemClock.elapsedRealtime()-KaiserBiOnline.lastUpdateTime));
                KsBiLog.logD("reSessionTime, 准备开始上报："+(KaiserBiOnline.NOTIFY_LOOP_SPAN-(SystemClock.elapsedRealtime()-KaiserBiOnline.lastUpdateTime)));
                // Waits only for what remains of the span: with a 150000 ms span and the last
                // upload 100000 ms ago, the next run comes after 50000 ms. Clearing the flag makes
                // later runs use the full span.
                handler.postDelayed(this, KaiserBiOnline.NOTIFY_LOOP_SPAN - (SystemClock.elapsedRealtime() - KaiserBiOnline.lastUpdateTime));
                KaiserBiOnline.isResumeContinued = false;
            }
        }
    };

    /**
     * isRunning guards resume and pause so repeated calls do not start a second loop or stop one
     * twice.
     */
    private static boolean isRunning = false;

    public static void resume() {
        if (!isRunning) {
            // Removing callbacks before posting leaves at most one pending copy of the runnable.
            getHandler().removeCallbacks(runnable);
            getHandler().post(runnable);
            isRunning = true;
        }
    }

    public static void pause() {
        if (isRunning) {
            // Drops the pending run, so no further uploads are scheduled until resume.
            getHandler().removeCallbacks(runnable);
            isRunning = false;
        }
    }
}
