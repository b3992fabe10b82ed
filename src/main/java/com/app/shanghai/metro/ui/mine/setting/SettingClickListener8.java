/*
 * Sends each debounced click on a settings control to SettingActivity.onViewClicked, while the
 * ButterKnife base class discards rapid duplicates.
 */
package com.app.shanghai.metro.ui.mine.setting;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class SettingClickListener8 extends DebouncingOnClickListener {
  final SettingActivity activity;
  final SettingActivity_ViewBinding binding;

  SettingClickListener8(SettingActivity_ViewBinding binding, SettingActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
    // Never runs; keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    // Passing the view keeps all listeners pointed at one activity method.
    activity.onViewClicked(view);
  }
}
