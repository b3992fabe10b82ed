/*
 * Forwards clicks on the cancel-remind view to the activity's shared onClick handler, which tells
 * views apart by id. The view binding creates it and attaches it, and the debouncing base class
 * decides when doClick runs.
 */
package com.app.shanghai.metro.ui.goout.notifydetail;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class CancelClickListener extends DebouncingOnClickListener {
  final TripRemindDetailActivity_ViewBinding binding;
  final TripRemindDetailActivity             activity;

  CancelClickListener(TripRemindDetailActivity_ViewBinding binding, TripRemindDetailActivity activity) {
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
