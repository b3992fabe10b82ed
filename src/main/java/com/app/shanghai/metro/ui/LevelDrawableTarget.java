/*
 * Glide target that, once a bitmap has loaded, puts it into a shared LevelListDrawable at level 1
 * and makes the activity's contentView lay out its text again so the new image appears.
 */
package com.app.shanghai.metro.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class LevelDrawableTarget extends com.bumptech.glide.request.target.SimpleTarget {
  final HtmlImageGetter holder;

  final LevelListDrawable drawable;

  LevelDrawableTarget(HtmlImageGetter holder, LevelListDrawable drawable) {
    this.holder = holder;
    this.drawable = drawable;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onResourceReady(Object resource, com.bumptech.glide.request.animation.GlideAnimation transition) {
    // Glide passes an untyped Object here, and the cast assumes the request was made for a Bitmap.
    applyBitmap((Bitmap)resource,(com.bumptech.glide.request.animation.GlideAnimation<? super android.graphics.Bitmap>)transition);
  }

  public void applyBitmap(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition)

  {
      if (resource == null) return;
      BitmapDrawable bmpDrawable = new BitmapDrawable(resource);
      // The level range 1..1 together with setLevel(1) selects this bitmap, and setBounds sizes
      // the drawable to it, e.g. 0,0,200,100 for a 200x100 bitmap.
      drawable.addLevel(1, 1, bmpDrawable);
      drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
      drawable.setLevel(1);
      holder.activity.contentView.invalidate();
      // Setting the same text again makes the TextView measure the resized drawable, while
      // invalidate only redraws.
      CharSequence text= holder.activity.contentView.getText();
      holder.activity.contentView.setText(text);

  }
}
