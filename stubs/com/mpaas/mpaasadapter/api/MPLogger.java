// Stand-in for the mPaaS logging adapter: the switches and reports it takes are kept or written to
// android.util.Log; nothing is uploaded.
package com.mpaas.mpaasadapter.api;

import android.app.Activity;
import android.util.Log;

public final class MPLogger {
    private static volatile boolean trackClicks;
    private static volatile boolean trackPages;

    private MPLogger() {
    }

    public static void trackClickEvents(boolean enable) {
        trackClicks = enable;
    }

    public static void trackPageEvents(boolean enable) {
        trackPages = enable;
    }

    public static void reportUserActive(String userId) {
        Log.i("MPLogger", "user active " + userId);
    }

    public static void monitorLauncherTime(Activity activity) {
        Log.i("MPLogger", "launched " + activity.getClass().getName()
                + " (clicks tracked " + trackClicks + ", pages tracked " + trackPages + ")");
    }
}
