/*
 * Forwards a click on the back view to ToiletInfoActivity.onClick. The view binding installs it,
 * and the debouncing base class decides when doClick runs, so rapid repeat taps do not each reach
 * the activity.
 */
package com.app.shanghai.metro.ui.toilet;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ClickBinding extends DebouncingOnClickListener {
  final ToiletInfoActivity_ViewBinding binding;
  final ToiletInfoActivity activity;

  ClickBinding(ToiletInfoActivity_ViewBinding binding, ToiletInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
    // Never runs; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
