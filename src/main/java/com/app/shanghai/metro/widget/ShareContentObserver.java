/*
 * Receives the single ShareContent emitted by ShareContentSource, builds a ShareDialog with the
 * ScreenDialog's context, attaches a ScreenshotShareListener that points back here, and shows it.
 */
package com.app.shanghai.metro.widget;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.common.share.ShareContent;
import com.app.shanghai.metro.ui.activities.share.ShareDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Gets the share content on the main thread, where the share dialog can be created and shown.
 */
class ShareContentObserver implements Observer<ShareContent> {
  final ScreenshotBitmapTarget bitmapTarget;

  ShareContentObserver(ScreenshotBitmapTarget bitmapTarget) {
    this.bitmapTarget = bitmapTarget;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onSubscribe(Disposable disposable) {
  }

  @Override
  public void onNext(ShareContent shareContent) {
    ShareDialog shareDialog = new ShareDialog(this.bitmapTarget.dialog.context, shareContent);
    shareDialog.setListener(new ScreenshotShareListener(this));
    shareDialog.show();
  }

  /**
   * On a load or encode error no share dialog appears and nothing is reported.
   */
  @Override
  public void onError(Throwable throwable) {
  }

  @Override
  public void onComplete() {
  }
}
