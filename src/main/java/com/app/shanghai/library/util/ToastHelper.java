/*
 * Lets callers pass a context on every call. Each show first stores that context through init, so
 * toasts work even where ToastUtil was never set up.
 */
package com.app.shanghai.library.util;

import android.content.Context;

/**
 * Toasts shown from a screen: {@link #init} hands the context on to {@link ToastUtil}.
 */
public class ToastHelper {

    private ToastHelper() {
    }

    public static void init(Context context) {
        ToastUtil.init(context);
    }

    public static void show(Context context, int resId) {
        init(context);
        // The resource is resolved through the caller's context before the text is handed on.
        ToastUtil.show(context.getString(resId));
    }

    public static void show(Context context, CharSequence text) {
        init(context);
        ToastUtil.show(text);
    }
}
