/*
 * Forwards debounced clicks on the lost-and-found entry to MineFragment's single onClick handler.
 */
package com.app.shanghai.metro.ui.mine;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class TvLostAndFoundClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  final MineFragment fragment;

  TvLostAndFoundClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    // The fragment tells this entry apart from others only through the View it receives.
    fragment.onClick(view);
  }
}
