/*
 * Passes a debounced click on the get-code button to the bind activity, which validates the phone
 * and requests a verification code.
 */
package com.app.shanghai.metro.ui.user.bind;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class GetCodeClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;

  final BindPhoneActivity target;

  GetCodeClickListener(
      BindPhoneActivity_ViewBinding binding, BindPhoneActivity target) {
    this.binding = binding;

    this.target = target;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  /**
   * Filtering rapid taps here keeps one burst of clicks from sending several code requests before
   * onCodeSent disables the button.
   */
  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
