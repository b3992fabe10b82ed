/*
 * A second debounced click forwarder built the same way as ActivityClickListener1. It also sends
 * the clicked View to InSuccessActivity.onClick, so both listeners share one handler that branches
 * on the view.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ActivityClickListener2 extends DebouncingOnClickListener {
  final /* synthetic */ InSuccessActivity_ViewBinding binding;

  final /* synthetic */ InSuccessActivity activity;

  ActivityClickListener2(InSuccessActivity_ViewBinding binding, InSuccessActivity activity) {
    this.binding = binding;
    this.activity = activity;
    // Boolean.FALSE unboxes to false, so this log call is never executed.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
