/*
 * A countdown callback given to TimeCountUtil.timeCount that closes the ScreenDialog it was built
 * with once the time runs out.
 */
package com.app.shanghai.metro.widget;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.TimeCountUtil;

class ScreenDialogAutoClose implements TimeCountUtil.CompleteListener {
  /**
   * Held until the countdown fires, or until TimeCountUtil.cancel drops the timer and the callback
   * never runs.
   */
  final ScreenDialog dialog;

  ScreenDialogAutoClose(ScreenDialog dialog) {
    this.dialog = dialog;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onComplete() {
    // Closes only if still showing, since a button may have closed it before the countdown ended.
    if (this.dialog != null && this.dialog.isShowing())
      this.dialog.dismiss(); 
  }
}
