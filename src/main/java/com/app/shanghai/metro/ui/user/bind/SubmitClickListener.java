/*
 * Passes a debounced click on the submit button to the bind activity, which sends the bind request
 * with the entered phone and code.
 */
package com.app.shanghai.metro.ui.user.bind;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class SubmitClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;

  final BindPhoneActivity target;

  SubmitClickListener(
      BindPhoneActivity_ViewBinding binding, BindPhoneActivity target) {
    this.binding = binding;

    this.target = target;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  /**
   * Debouncing keeps a double tap from sending two bind requests while loading is still shown.
   */
  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
