/*
 * ButterKnife click listener for an SJBusOpenActivity view. Its base class drops rapid repeat
 * clicks, and each click that gets through goes to the activity's onClick(View).
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class SJBusOpenActivity_ClickListener extends DebouncingOnClickListener {
  final SJBusOpenActivity activity;

  final SJBusOpenActivity_ViewBinding binding;

  SJBusOpenActivity_ClickListener(SJBusOpenActivity_ViewBinding binding_,
      SJBusOpenActivity activity_) {
    binding = binding_;
    activity = activity_;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  /**
   * The activity gets the clicked view and must branch on it itself.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
