/*
 * Soft-keyboard listener for the subscription screen. When the keyboard hides while the subscribe
 * label is tagged "on", it resubmits through toggleSubscription(true), which checks the typed
 * email and sends it with the current line list. Showing the keyboard does nothing.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.SoftKeyBoardListener;
import com.app.shanghai.metro.utils.StringUtils;

class EmailKeyBoardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
  final EmailSubscriptionActivity activity;

  EmailKeyBoardListener(EmailSubscriptionActivity activity) {
    this.activity = activity;
    if (Boolean.FALSE) { Log.v("hackbyte ", ClassVerifier.class.toString()); }
  }

  @Override public void keyBoardShow(int height) {
  }

  @Override public void keyBoardHide(int height) {
    if (StringUtils.equals("on",(String)this.activity.tvSub.getTag())){
      activity.toggleSubscription(true);
    }
  }
}
