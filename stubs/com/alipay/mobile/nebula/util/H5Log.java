// Stand-in for the H5 container's log: writes to android.util.Log.
package com.alipay.mobile.nebula.util;

import android.util.Log;

public final class H5Log {
    private H5Log() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
