/*
 * Checks every precondition of a recognition and reports all the failures at once instead of
 * stopping at the first. The message is built locally and swapped in under the object's lock, and
 * getMessage takes the same lock, so a reader on another thread sees a whole message. The handler
 * always gets a message, even when the check passes.
 */
package com.app.shanghai.metro.ui.search.voice;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import java.util.Map;

/**
 * Checks, before a recognition starts, what it needs: the microphone and network permissions, a
 * network, the voice setting and the start parameters. The findings go to the handler as what 100
 * with this object in obj; getMessage() reads them.
 */
public class VoiceRecognizer {
    public static final int CHECK_DONE = 100;

    private final Context context;
    private final Handler handler;
    private final boolean voiceActive;
    private String message = "";

    public VoiceRecognizer(Context context, Handler handler, boolean voiceActive) {
        this.context = context;
        this.handler = handler;
        this.voiceActive = voiceActive;
    }

    public void check(Map<String, Object> params) {
        // Each failed check appends a phrase ending in "; ", and trim removes only the final
        // space; for example, no network with voice off gives "no network; voice search is off;".
        StringBuilder sb = new StringBuilder();
        if (context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            sb.append("no RECORD_AUDIO permission; ");
        }
        if (context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            sb.append("no INTERNET permission; ");
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts the same as no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            sb.append("no network; ");
        }
        if (!voiceActive) {
            sb.append("voice search is off; ");
        }
        // A null map and an empty map are both failures.
        if (params == null || params.isEmpty()) {
            sb.append("no start parameters; ");
        }
        synchronized (this) {
            message = sb.length() == 0 ? "check passed" : sb.toString().trim();
        }
        // Sent on success too, so the handler tells success by reading "check passed";
        // sendToTarget needs a non-null handler.
        Message.obtain(handler, CHECK_DONE, this).sendToTarget();
    }

    public synchronized String getMessage() {
        return message;
    }
}
