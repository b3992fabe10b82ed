/*
 * Runnable that shows the activity's loading dialog. The dialog is created with the loading text
 * on the first run and cached in mLoadingDialog, so later runs reuse the same instance.
 */
package com.app.shanghai.metro.base;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.widget.LoadingDialog;

class LoadingDialogRunnable implements Runnable {

  final BaseActivity activity;

  LoadingDialogRunnable(BaseActivity activity) {
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void run() {
    if (activity.mLoadingDialog == null) {
      activity.mLoadingDialog = new LoadingDialog(activity, activity.getString(R.string.loading));
    }
    activity.mLoadingDialog.show();
  }
}
