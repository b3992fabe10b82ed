/*
 * Debouncing listener that SelectDialog_ViewBinding sets on the cancel button. It forwards each
 * accepted click to SelectDialog.onViewClicked, which dismisses the dialog for that id.
 */
package com.app.shanghai.metro.ui.bom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectDialogClickListener extends DebouncingOnClickListener {
  final SelectDialog_ViewBinding binding;
  final SelectDialog dialog;

  SelectDialogClickListener(SelectDialog_ViewBinding binding, SelectDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
