/*
 * Gives Html.fromHtml a drawable for each img source and starts a Glide bitmap load that fills
 * that drawable later.
 */
package com.app.shanghai.metro.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;

import com.bumptech.glide.Glide;

/**
 * Image getter of HtmlTestAct: returns an empty placeholder for each img tag at once, and
 * LevelDrawableTarget fills it in when the bitmap has loaded.
 */
class HtmlImageGetter implements Html.ImageGetter {
    /**
     * The screen the Glide requests are tied to.
     */
    final HtmlTestAct activity;

    HtmlImageGetter(HtmlTestAct activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Has no levels yet, so it draws nothing until LevelDrawableTarget adds the bitmap.
        LevelListDrawable drawable = new LevelListDrawable();
        // Starts asynchronously, so getDrawable returns before any bitmap exists.
        Glide.with(activity)
                .load(source)
                .asBitmap()
                .into(new LevelDrawableTarget(this, drawable));
        return drawable;
    }
}
