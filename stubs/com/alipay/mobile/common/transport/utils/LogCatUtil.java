// Stand-in for the mPaaS transport log helper: writes to android.util.Log.
package com.alipay.mobile.common.transport.utils;

import android.util.Log;

public final class LogCatUtil {
    private LogCatUtil() {
    }

    public static void warn(String tag, Throwable e) {
        Log.w(tag, e);
    }
}
