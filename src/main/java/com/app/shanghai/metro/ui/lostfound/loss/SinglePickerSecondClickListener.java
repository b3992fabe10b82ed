/*
 * Second debounced click binding for LossSinglePickerDialog; like the first, it routes each
 * accepted click, with its view, to the same onViewClicked method, so both views share one
 * handler.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SinglePickerSecondClickListener extends DebouncingOnClickListener {
  final LossSinglePickerDialog_ViewBinding binding;
  final LossSinglePickerDialog dialog;
  
  SinglePickerSecondClickListener(LossSinglePickerDialog_ViewBinding viewBinding,
     LossSinglePickerDialog lossSinglePickerDialog) {  
    binding = viewBinding;
    dialog = lossSinglePickerDialog;
  }

  @Override
  public void doClick(View view) {  
    dialog.onViewClicked(view);
  }
}
