/*
 * Plain click listener on the subscribe toggle. ToggleButton has already flipped isChecked when
 * onClick runs, so checking the toggle subscribes and unchecking it unsubscribes, through
 * toggleSubscription.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.util.Log;
import android.view.View;
import android.widget.ToggleButton;

import com.alipay.android.hackbyte.ClassVerifier;

class ToggleClickListener implements View.OnClickListener {
  final EmailSubscriptionActivity activity;

  ToggleClickListener(EmailSubscriptionActivity activity) {
    this.activity = activity;
    if (Boolean.FALSE) { Log.v("hackbyte ", ClassVerifier.class.toString()); }
  }

  @Override public void onClick(View view) {
    ToggleButton toggleButton = (ToggleButton) view;
    activity.toggleSubscription(toggleButton.isChecked());
  }
}
