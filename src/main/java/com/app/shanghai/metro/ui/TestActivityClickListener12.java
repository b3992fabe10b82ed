/*
 * Debounced Butter Knife click handler that hands the tapped view to TestActivity.onViewClicked.
 */
package com.app.shanghai.metro.ui;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class TestActivityClickListener12 extends butterknife.internal.DebouncingOnClickListener {
  final TestActivity_ViewBinding binding;

  final TestActivity activity;

  TestActivityClickListener12(TestActivity_ViewBinding binding, TestActivity activity) {
    this.binding = binding;
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  /**
   * The base class lets a click through only while its debounce flag is open, so fast repeated
   * taps reach onViewClicked once.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
