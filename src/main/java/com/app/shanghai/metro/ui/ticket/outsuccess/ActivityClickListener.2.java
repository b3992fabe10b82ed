package com.app.shanghai.metro.ui.ticket.outsuccess;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * Forwards clicks to the activity's onClick after the butterknife base class has filtered out
 * rapid repeated taps.
 */
class ActivityClickListener extends DebouncingOnClickListener {
  final OutSuccessActivity_ViewBinding binding;
  final OutSuccessActivity activity;

  ActivityClickListener(OutSuccessActivity_ViewBinding binding, OutSuccessActivity activity) {
    this.binding = binding;
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
