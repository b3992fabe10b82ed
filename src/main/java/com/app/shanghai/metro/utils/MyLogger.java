/*
 * One static handler is shared by every caller; setHandler replaces it and null stops delivery.
 * Each line is still sent to Log.e, and the message goes to the handler's thread.
 */
package com.app.shanghai.metro.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Logs the speech recogniser's errors, and hands each logged line (what 0, text in obj) to the
 * handler set by the voice search screen.
 */
public class MyLogger {
    private static Handler handler;

    public static void setHandler(Handler h) {
        handler = h;
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
        if (handler != null) {
            // The Message comes from the handler's pool and is queued to that handler, so the
            // screen gets the text on its own thread.
            Message.obtain(handler, 0, "[" + tag + "] " + msg).sendToTarget();
        }
    }
}
