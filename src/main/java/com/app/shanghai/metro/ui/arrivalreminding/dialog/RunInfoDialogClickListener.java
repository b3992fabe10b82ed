/*
 * Forwards clicks from the view bound in RunInfoDialog_ViewBinding to RunInfoDialog.onClick, which
 * dismisses the dialog. The ButterKnife debouncing base class drops a click that comes right after
 * another before calling doClick.
 */
package com.app.shanghai.metro.ui.arrivalreminding.dialog;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class RunInfoDialogClickListener extends butterknife.internal.DebouncingOnClickListener {
  final RunInfoDialog_ViewBinding binding;
  final RunInfoDialog dialog;

  RunInfoDialogClickListener(RunInfoDialog_ViewBinding binding, RunInfoDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
    // Never true; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
