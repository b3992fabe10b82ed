/*
 * Last link of the screenshot chain. It reaches the context through observer, target and dialog to
 * record a tracking event, then passes the result to the H5 page that is open, if any.
 */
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
class ScreenshotShareListener implements ShareDialog.ShareDialogListener {
  final ShareContentObserver observer;

  ScreenshotShareListener(ShareContentObserver observer) {
    this.observer = observer;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void shareListener(boolean success, String shareMsg) {
    // The context comes from the ScreenDialog object, which the chain still holds even if the
    // dialog is no longer showing.
    MobUtil.screenShotShare(this.observer.bitmapTarget.dialog.context, "截屏分享");
    if (H5ActivitiesActivity.currentActivity != null)
      H5ActivitiesActivity.currentActivity.sendScreenshotResult(success); 
  }
}
