/*
 * Debouncing click listener that passes the clicked view to CommenActivity.onClick. The view id,
 * not this listener, chooses between the market search and the feedback page, and
 * DebouncingOnClickListener drops clicks that follow too closely.
 */
package com.app.shanghai.metro.ui.mine.setting;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class OptionClickListener extends DebouncingOnClickListener {
  final CommenActivity_ViewBinding binding;

  final CommenActivity activity;

  OptionClickListener(CommenActivity_ViewBinding binding, CommenActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
