/*
 * Asks the connectivity service for the active network and reports true only when it exists and is
 * connected. A null context or a missing service counts as offline rather than throwing.
 */
package com.app.shanghai.metro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the phone has a connected network.
 */
public class NetUtil {

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that is active but still connecting counts as not connected.
        return info != null && info.isConnected();
    }
}
