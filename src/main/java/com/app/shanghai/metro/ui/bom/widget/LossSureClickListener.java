/*
 * Debouncing click listener that the view binding attaches to the confirm button. Each accepted
 * click calls LossSelectDialog.onViewClicked, which for that id reports the selected station to
 * the callback and then dismisses the dialog.
 */
package com.app.shanghai.metro.ui.bom.widget;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class LossSureClickListener extends DebouncingOnClickListener {
  final LossSelectDialog_ViewBinding binding;
  final LossSelectDialog dialog;

  LossSureClickListener(LossSelectDialog_ViewBinding binding, LossSelectDialog dialog) {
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
