/*
 * Second debounced click listener of the send-to-email binding: the DebouncingOnClickListener base
 * drops clicks that come too close together, and each click it accepts is passed, with its view,
 * to SendToEmailActivity.onClick.
 */
package com.app.shanghai.metro.ui.apologyletter.detail;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class SendToEmailSecondClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SendToEmailActivity_ViewBinding binding;

  final SendToEmailActivity activity;

  SendToEmailSecondClickListener(SendToEmailActivity_ViewBinding binding,
      SendToEmailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
    if (Boolean.FALSE) { Log.v("hackbyte ", ClassVerifier.class.toString()); }
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
