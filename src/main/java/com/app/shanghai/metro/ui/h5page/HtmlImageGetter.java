/*
 * Supplies Html.fromHtml with a drawable for each image source. It returns an empty
 * LevelListDrawable at once and starts a Glide bitmap load, and HtmlDrawableTarget fills the
 * drawable in later.
 */
package com.app.shanghai.metro.ui.h5page;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.bumptech.glide.Glide;

class HtmlImageGetter implements Html.ImageGetter {
    final HtmlAct activity;

    HtmlImageGetter(HtmlAct activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable levelDrawable = new LevelListDrawable();
        Glide.with(activity)
                .load(source)
                .asBitmap()
                .into(new HtmlDrawableTarget(this, levelDrawable));
        // Returned before the load completes; it has zero bounds until the target sets them, so
        // the image takes no space at first.
        return levelDrawable;
    }
}
