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
class ScreenDialog$2$1 implements Observer<ShareContent> {
  final ScreenDialog$2 this$1;

  ScreenDialog$2$1(ScreenDialog$2 bitmapTarget) {
    this.this$1 = bitmapTarget;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onSubscribe(Disposable disposable) {
  }

  @Override
  public void onNext(ShareContent shareContent) {
    ShareDialog shareDialog = new ShareDialog(this.this$1.this$0.context, shareContent);
    shareDialog.setListener(new ScreenDialog$2$1$1(this));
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
