/*
 * Converts dp lengths to whole pixels using the context's display density; dip2px, dpToPx and
 * dipToPx are aliases that all end in dp2px.
 */
package com.app.shanghai.library.util;

import android.content.Context;

/**
 * Converts between dp and pixels with the display density of the given context.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        // Example: 10dp at density 2.75 is 27.5, and adding 0.5 before the cast gives 28 instead
        // of 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
