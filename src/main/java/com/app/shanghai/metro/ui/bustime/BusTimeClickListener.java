/*
 * Forwards clicks on the back arrow to BusTimeActivity.onClickk. The debouncing base class drops
 * rapid repeat clicks before doClick runs.
 */
package com.app.shanghai.metro.ui.bustime;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class BusTimeClickListener extends DebouncingOnClickListener {
  final BusTimeActivity_ViewBinding binding;
  final BusTimeActivity activity;

  BusTimeClickListener(BusTimeActivity_ViewBinding binding, BusTimeActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    activity.onClickk(view);
  }
}
