/*
 * Sends each log call to Android's Logcat and to the Alipay trace logger, and also to XLog with a
 * timestamp prefix when the static isPrintXlog flag is set. Overloads without a tag use the fixed
 * MetroLog tag and delegate to the tagged versions. The Throwable forms of e reach only the trace
 * logger.
 */
package com.app.shanghai.metro.utils;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.app.shanghai.library.util.DateUtil;
import com.elvishew.xlog.XLog;

public final class LogUtil {
    private final static String TAG = "MetroLog";
    private static boolean isPrintXlog = false;

    private LogUtil() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
        LoggerFactory.getTraceLogger().verbose(tag, msg);
    }
    public static void v(String msg) {
        // Writes to Logcat here and again inside v(TAG, msg), so each message appears twice under
        // MetroLog; d and i follow the same pattern, while w and e do not.
        Log.v(TAG, msg);
        v(TAG, msg);
    }

    public static void d(String tag, String msg) {
        LoggerFactory.getTraceLogger().debug(tag, msg);
        Log.d(tag, msg);
        if (isPrintXlog) {
            // Every level goes to XLog's error channel, prefixed with a second-resolution
            // timestamp and no separating space.
            XLog.e(DateUtil.format("yyyy-MM-dd HH:mm:ss") + msg);
        }
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
        d(TAG, msg);
    }

    public static void i(String tag, String msg) {
        LoggerFactory.getTraceLogger().info(tag, msg);
        Log.i(tag, msg);
        if (isPrintXlog) {
            XLog.e(DateUtil.format("yyyy-MM-dd HH:mm:ss") + msg);
        }
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
        i(TAG, msg);
    }

    public static void w(String tag, String msg) {
        LoggerFactory.getTraceLogger().warn(tag, msg);
        Log.w(tag, msg);
        if (isPrintXlog) {
            XLog.e(DateUtil.format("yyyy-MM-dd HH:mm:ss") + msg);
        }
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        LoggerFactory.getTraceLogger().error(tag, msg, e);
    }

    public static void e(String tag, Throwable e) {
        LoggerFactory.getTraceLogger().error(tag, e);
    }

    public static void e(String tag, String msg) {
        // Only the trace logger tag gets the MetroLog prefix, so tag Net becomes "MetroLog Net".
        // Logcat keeps the raw tag, and XLog uses millisecond time followed by a space.
        LoggerFactory.getTraceLogger().error(TAG + " " + tag, msg);
        Log.e(tag, msg);
        if (isPrintXlog) {
            XLog.e(DateUtil.format("yyyy-MM-dd HH:mm:ss:SSS") + " " + msg);
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }
}
