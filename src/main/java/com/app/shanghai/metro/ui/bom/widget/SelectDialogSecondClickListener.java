/*
 * Debouncing listener the binding sets on the confirm button. Accepted clicks go to
 * SelectDialog.onViewClicked, which reports the selected station and then dismisses.
 */
package com.app.shanghai.metro.ui.bom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectDialogSecondClickListener extends DebouncingOnClickListener {
  final SelectDialog_ViewBinding binding;
  final SelectDialog dialog;

  SelectDialogSecondClickListener(SelectDialog_ViewBinding binding, SelectDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
