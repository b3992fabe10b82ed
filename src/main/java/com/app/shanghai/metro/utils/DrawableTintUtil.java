/*
 * Tints a drawable with a single color or a ColorStateList through DrawableCompat, so tinting
 * works across API levels.
 */
package com.app.shanghai.metro.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.DrawableCompat;

public class DrawableTintUtil {

    /**
     * 为一个drawable着色
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        // Callers must use the returned drawable, which may be a wrapper, because the tint is
        // applied to it.
        Drawable output = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(output, color);
        return output;
    }

    /**
     * 为一个Drawable着色，用色彩值得列表 做出一个变色的颜色
     */
    public static Drawable tintListDrawable(@NonNull Drawable drawable, ColorStateList colorStateList) {
        Drawable output = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(output, colorStateList);
        return output;
    }
}
