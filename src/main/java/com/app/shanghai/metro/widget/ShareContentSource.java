/*
 * Runs once per subscription. It makes an image ShareContent, fills it with the bytes of the image
 * at the dialog's path scaled to 40% of the width and height, emits it and completes. The size
 * comes from ScreenshotBitmapTarget's first load of the same image.
 */
package com.app.shanghai.metro.widget;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.common.share.ShareContent;
import com.bumptech.glide.Glide;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Builds image share content from the dialog's path, scaled from the given bitmap size.
 */
class ShareContentSource implements ObservableOnSubscribe<ShareContent> {
  final ScreenshotBitmapTarget bitmapTarget;

  /**
   * Pixel size of that first load, before scaling.
   */
  final int height;

  final int width;

  ShareContentSource(ScreenshotBitmapTarget bitmapTarget, int width, int height) {
    this.bitmapTarget = bitmapTarget;
    this.width = width;
    this.height = height;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void subscribe(ObservableEmitter<ShareContent> emitter) throws Exception {
    // Runs on the io scheduler because get() below blocks until Glide finishes. The casts
    // truncate: 1000×1501 gives 400×600. An exception from get() reaches onError.
    ShareContent shareContent = new ShareContent();
    shareContent.setContentType("image");
    // load the image again as bytes, scaled to 40% of the bitmap size
    byte[] imageBytes = Glide.with(this.bitmapTarget.dialog.context).load(this.bitmapTarget.dialog.path).asBitmap().toBytes().into((int)(this.width * 0.4), (int)(this.height * 0.4)).get();
    shareContent.setImage(imageBytes);
    // One item and then completion, so ShareContentObserver builds exactly one share dialog.
    emitter.onNext(shareContent);
    emitter.onComplete();
  }
}
