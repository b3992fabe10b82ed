/*
 * Forwards clicks on views bound by InSuccessActivity_ViewBinding to InSuccessActivity.onClick.
 * The butterknife DebouncingOnClickListener base filters rapid repeat taps and then calls doClick,
 * so the activity must tell views apart by the View it receives.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ActivityClickListener1 extends DebouncingOnClickListener {
  final /* synthetic */ InSuccessActivity_ViewBinding binding;

  final /* synthetic */ InSuccessActivity activity;

  ActivityClickListener1(InSuccessActivity_ViewBinding binding, InSuccessActivity activity) {
    this.binding = binding;
    this.activity = activity;
    // Boolean.FALSE unboxes to false, so this logging block never runs.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
