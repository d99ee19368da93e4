/*
 * Hands out one shared IRequestManager, a VolleyRequestManager created on the first call; the
 * synchronized getter keeps two threads from creating separate instances.
 */
package com.rennolia.bisdk.kaiserbilib.net;

public class RequestFactory {

    private static volatile IRequestManager manager = null;


    public static synchronized IRequestManager getRequestManager() {
        if (manager == null) {
            manager = new VolleyRequestManager();
        }
        return manager;
    }
}
