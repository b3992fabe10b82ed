/*
 * Debounced click handler for SuggestionEditorAct. DebouncingOnClickListener drops clicks that
 * arrive before the reset posted after an accepted click runs, and doClick hands the clicked view
 * to activity.onClick.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class SuggestionEditorSubmitAction extends DebouncingOnClickListener {
  final SuggestionEditorAct_ViewBinding binding;
  final SuggestionEditorAct activity;

  SuggestionEditorSubmitAction(SuggestionEditorAct_ViewBinding binding, SuggestionEditorAct activity) {
    this.binding = binding;
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
