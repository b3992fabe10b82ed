/*
 * Debouncing click listener that LossSelectDialog_ViewBinding attaches to the cancel button.
 * DebouncingOnClickListener suppresses rapid repeated clicks, and each accepted click goes to
 * LossSelectDialog.onViewClicked, which dismisses the dialog for the cancel id.
 */
package com.app.shanghai.metro.ui.bom.widget;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class LossCancelClickListener extends DebouncingOnClickListener {
  final LossSelectDialog_ViewBinding binding;
  final LossSelectDialog dialog;

  LossCancelClickListener(LossSelectDialog_ViewBinding binding, LossSelectDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
