package com.app.shanghai.metro.widget;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.TimeCountUtil;

class ScreenDialog$1 implements TimeCountUtil.CompleteListener {
  final ScreenDialog this$0;

  ScreenDialog$1(ScreenDialog dialog) {
    this.this$0 = dialog;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onComplete() {
    // Closes only if still showing, since a button may have closed it before the countdown ended.
    if (this.this$0 != null && this.this$0.isShowing())
      this.this$0.dismiss(); 
  }
}
