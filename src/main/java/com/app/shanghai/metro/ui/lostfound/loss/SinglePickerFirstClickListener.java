/*
 * Butterknife debounced click listener for a view of LossSinglePickerDialog; each click that
 * passes the debounce reaches the dialog's onViewClicked, which receives the clicked view itself.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SinglePickerFirstClickListener extends DebouncingOnClickListener {
  final LossSinglePickerDialog_ViewBinding binding;
  final LossSinglePickerDialog dialog;
  
  SinglePickerFirstClickListener(LossSinglePickerDialog_ViewBinding viewBinding,
     LossSinglePickerDialog lossSinglePickerDialog) {  
    binding = viewBinding;
    dialog = lossSinglePickerDialog;
  }

  @Override
  public void doClick(View view) {  
    dialog.onViewClicked(view);
  }
}
