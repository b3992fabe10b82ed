/*
 * Receives the line dialog's confirmed choice. It stores the JSON line list on the activity and
 * refreshes the shown line names. When the subscribe label is tagged "on", it also resubmits the
 * subscription with the new lines.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.StringUtils;

class LineSelectCallback implements LineSelectDialog.OnConfirmListener {
  final EmailSubscriptionActivity activity;

  LineSelectCallback(EmailSubscriptionActivity activity) {
    this.activity = activity;
    if (Boolean.FALSE) { Log.v("hackbyte ", ClassVerifier.class.toString()); }
  }

  @Override
  public void onConfirm(boolean isAll, String lineListStr) {
    // lineList must be set before toggleSubscription, which reads it when submitting.
    activity.lineList=lineListStr;
    activity.showLineNames(isAll, lineListStr);
    if (StringUtils.equals("on",(String)this.activity.tvSub.getTag())){
      activity.toggleSubscription(true);
    }
  }
}
