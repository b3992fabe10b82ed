/*
 * ButterKnife click handler for SuggestionTypeAct. DebouncingOnClickListener ignores clicks until
 * a reset posted after the accepted one has run, and doClick forwards the view to
 * activity.onClick.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class SuggestionTypeAct_ClickAction extends DebouncingOnClickListener {
  final SuggestionTypeAct_ViewBinding binding;
  final SuggestionTypeAct activity;

  SuggestionTypeAct_ClickAction(SuggestionTypeAct_ViewBinding binding, SuggestionTypeAct activity) {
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
