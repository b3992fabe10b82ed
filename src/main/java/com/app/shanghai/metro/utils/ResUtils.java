/*
 * Resolves a resource by name at run time in the app's own package; getIdentifier gives 0 when
 * nothing matches, so the caller must check before using the id.
 */
package com.app.shanghai.metro.utils;

import android.content.Context;

/**
 * Looks a resource up by type and name; 0 when there is none.
 */
public class ResUtils {

    public static int getResId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
