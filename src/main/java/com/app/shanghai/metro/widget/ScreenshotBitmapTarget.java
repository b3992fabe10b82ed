/*
 * First step of the screenshot share chain: a Glide target that, once the bitmap is ready, starts
 * the Observable built from ShareContentSource and passes its result to ShareContentObserver. The
 * dialog is shared along the chain, because the source, the observer and the share listener all
 * reach it through this target.
 */
package com.app.shanghai.metro.widget;

import android.graphics.Bitmap;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Gets the loaded bitmap; only its width and height are used.
 */
class ScreenshotBitmapTarget extends SimpleTarget<Bitmap> {
  final ScreenDialog dialog;

  ScreenshotBitmapTarget(ScreenDialog dialog) {
    this.dialog = dialog;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
    // Only the size is passed on; the source loads the image again from the dialog's path instead
    // of using this bitmap.
    int w = resource.getWidth();
    int h = resource.getHeight();
    // Encoding runs on io and the result arrives on the main thread for the share dialog.
    Observable.create(new ShareContentSource(this, w, h)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShareContentObserver(this));
  }
}
