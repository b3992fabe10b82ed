/*
 * Forwards clicks on the change-remind-time view to the activity's onClick, which picks the action
 * from the view id. The view binding creates it and attaches it, and the debouncing base class
 * gates each doClick call.
 */
package com.app.shanghai.metro.ui.goout.notifydetail;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ChangeTimeClickListener extends DebouncingOnClickListener {
  final TripRemindDetailActivity_ViewBinding binding;
  final TripRemindDetailActivity             activity;

  ChangeTimeClickListener(TripRemindDetailActivity_ViewBinding binding, TripRemindDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void doClick(View p0) {
    activity.onClick(p0);
  }
}
