/*
 * Only logs: it returns the same args array, so the intercepted call runs with unchanged
 * arguments.
 */
package com.app.shanghai.metro.h5;

import android.os.Bundle;
import android.util.Log;

/**
 * Advice on the framework's start of a micro application (doStartApp(String, String, Bundle)):
 * it logs which app starts which, with the start parameters.
 */
public class PointCutAdvice {
    private static final String TAG = "PointCutAdvice";

    public Object[] onCallBefore(String pointCut, Object thisPoint, Object[] args) {
        // A null array or fewer than three arguments pass through unlogged; a non-Bundle third
        // argument is logged without parameters.
        if (args != null && args.length >= 3) {
            Bundle params = args[2] instanceof Bundle ? (Bundle) args[2] : null;
            Log.i(TAG, "start app " + args[1] + " from " + args[0] + (params == null ? "" : " " + params));
        }
        return args;
    }
}
