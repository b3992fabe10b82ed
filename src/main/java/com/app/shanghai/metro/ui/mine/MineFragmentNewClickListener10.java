/*
 * Forwards debounced clicks on one MineFragmentNew view to the fragment's shared onClick method.
 */
package com.app.shanghai.metro.ui.mine;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class MineFragmentNewClickListener10 extends butterknife.internal.DebouncingOnClickListener {

  final MineFragmentNew_ViewBinding binding;
  final MineFragmentNew fragment;

  MineFragmentNewClickListener10(MineFragmentNew_ViewBinding binding, MineFragmentNew fragment) {
    this.binding = binding;
    this.fragment = fragment;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    // The base class filters rapid repeat taps before this runs; the fragment switches on the
    // clicked View to decide what to do.
    fragment.onClick(view);
  }
}
