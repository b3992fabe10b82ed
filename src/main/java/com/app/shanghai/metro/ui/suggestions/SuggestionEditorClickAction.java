/*
 * ButterKnife click handler for SuggestionEditorAct. DebouncingOnClickListener ignores further
 * clicks until a reset posted after the accepted click has run, and doClick passes the accepted
 * click's view to activity.onClick.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class SuggestionEditorClickAction extends DebouncingOnClickListener {
  final SuggestionEditorAct_ViewBinding binding;
  final SuggestionEditorAct activity;

  SuggestionEditorClickAction(SuggestionEditorAct_ViewBinding binding, SuggestionEditorAct activity) {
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
