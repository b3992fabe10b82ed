/*
 * Receives the bitmap Glide loads for one HTML image and places it into the placeholder
 * LevelListDrawable that HtmlImageGetter already returned to Html.fromHtml. It then makes the
 * activity's text view redraw so the image appears.
 */
package com.app.shanghai.metro.ui.h5page;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class HtmlDrawableTarget extends SimpleTarget {
    final LevelListDrawable levelDrawable;
    final HtmlImageGetter imageGetter;

    HtmlDrawableTarget(HtmlImageGetter imageGetter, LevelListDrawable levelDrawable) {
        this.imageGetter = imageGetter;
        this.levelDrawable = levelDrawable;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
        // The target is untyped, so the resource is cast; HtmlImageGetter requests it with
        // asBitmap.
        applyBitmap((Bitmap) resource, glideAnimation);
    }

    public void applyBitmap(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        // A null bitmap leaves the placeholder empty and without bounds.
        if (null != bitmap) {
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            // The placeholder starts with no levels; adding the image at level 1 and selecting
            // that level makes it visible.
            levelDrawable.addLevel(1, 1, drawable);
            // Bounds follow the bitmap's pixel size; for example, a 300x200 image is drawn at
            // 300x200 pixels.
            levelDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            levelDrawable.setLevel(1);
            imageGetter.activity.tv.invalidate();
            CharSequence text = imageGetter.activity.tv.getText();
            // Re-setting the same text makes the TextView lay out its spans again so the new
            // bounds take effect; invalidate alone only repaints.
            imageGetter.activity.tv.setText(text);
        }
    }
}
