package com.app.shanghai.metro.widget;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.activities.H5ActivitiesActivity;
import com.app.shanghai.metro.ui.activities.share.ShareDialog;
import com.app.shanghai.metro.utils.MobUtil;

/**
 * Runs when the share dialog reports. Tracking runs whether or not sharing worked; the H5 page
 * gets the result only when one is current.
 */
class ScreenDialog$2$1$1 implements ShareDialog.ShareDialogListener {
  final ScreenDialog$2$1 this$2;

  ScreenDialog$2$1$1(ScreenDialog$2$1 observer) {
    this.this$2 = observer;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void shareListener(boolean success, String shareMsg) {
    MobUtil.screenShotShare(this.this$2.this$1.this$0.context, "截屏分享");
    if (H5ActivitiesActivity.currentActivity != null)
      H5ActivitiesActivity.currentActivity.sendScreenshotResult(success); 
  }
}
