/*
 * Keeps one static application context and one current Toast. show ignores empty text and calls
 * made before init, reposts calls from other threads to the main looper, and cancels the previous
 * toast before showing the new one.
 */
package com.app.shanghai.library.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows short toasts through the application context given to {@link #init}; one toast at a time,
 * a new text replacing the one on screen. Calls from other threads are posted to the main thread.
 */
public class ToastUtil {

    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static Toast toast;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void init(Context appContext) {
        // Falls back to the given context when it reports no application context.
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    /** Shows the text; nothing for an empty text or before {@link #init}. */
    public static void show(final CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The reposted call runs show again on the main thread, where it passes these checks
            // and shows the toast.
            HANDLER.post(() -> show(text));
            return;
        }
        if (toast != null) {
            // Cancelling the old toast lets the new message appear at once instead of queueing
            // behind it.
            toast.cancel();
        }
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /** Shows a string resource. */
    public static void show(int resId) {
        if (context != null) {
            show(context.getString(resId));
        }
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    /** Shows the message for an error code of the map search service (1000 is success). */
    public static void showErrorCode(int errorCode) {
        // Code 1000 also maps to a non-empty message, so it still shows a toast.
        show(errorMessage(errorCode));
    }

    static String errorMessage(int errorCode) {
        // Codes that share a message are grouped together. Any unknown code, such as 2000, gives
        // the failure prefix followed by the number.
        switch (errorCode) {
            case 1000:
                return "请求正常";
            case 1001:
            case 1002:
            case 1008:
            case 1009:
            case 1012:
                return "KEY错误或权限不足";
            case 1802:
                return "网络超时，请稍后重试";
            case 1804:
            case 1806:
                return "网络连接异常，请检查网络";
            case 1803:
            case 1801:
                return "网络请求失败";
            case 3000:
                return "规划点（包括起点、终点、途经点）不在中国陆地范围内";
            case 3001:
                return "规划点（包括起点、终点、途经点）附近搜不到路";
            case 3003:
                return "步行算路起点、终点距离过长";
            default:
                return "查询失败：" + errorCode;
        }
    }
}
