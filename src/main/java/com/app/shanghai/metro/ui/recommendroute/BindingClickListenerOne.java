/*
 * Bound click handler that sends a debounced click on a RecommendRouteAct view to the activity;
 * the base class suppresses fast repeat clicks before doClick.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class BindingClickListenerOne extends DebouncingOnClickListener {
  final RecommendRouteAct_ViewBinding binding;
  final RecommendRouteAct act;

  BindingClickListenerOne(RecommendRouteAct_ViewBinding binding, RecommendRouteAct act) {
    this.binding = binding;
    this.act = act;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    // The activity receives the clicked view through the same onViewClicked entry point the other
    // binding listeners use.
    act.onViewClicked(view);
  }
}
