/*
 * Passes a debounced click on the country label to the bind activity's shared click handler, which
 * opens country selection.
 */
package com.app.shanghai.metro.ui.user.bind;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class CountryClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;

  final BindPhoneActivity target;

  CountryClickListener(
      BindPhoneActivity_ViewBinding binding, BindPhoneActivity target) {
    this.binding = binding;

    this.target = target;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  /**
   * The base class calls this only for clicks it does not filter out, so rapid taps cannot open
   * the selection screen twice.
   */
  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
