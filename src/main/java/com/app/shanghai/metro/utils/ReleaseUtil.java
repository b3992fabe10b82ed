/*
 * Reads the debuggable flag from the app's own ApplicationInfo, so the answer follows the
 * installed build and not any constant in code.
 */
package com.app.shanghai.metro.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Tells a debuggable build from a release one.
 */
public class ReleaseUtil {

    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            // Any failure, a null context included, is reported as a release build.
            return false;
        }
    }
}
