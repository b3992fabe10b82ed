/*
 * Debounced click listener for one RecommendRouteAct view; after the base class lets a click
 * through, doClick passes the view to the activity.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class BindingClickListenerThree extends DebouncingOnClickListener {
  final RecommendRouteAct_ViewBinding binding;
  final RecommendRouteAct act;

  BindingClickListenerThree(RecommendRouteAct_ViewBinding binding, RecommendRouteAct act) {
    this.binding = binding;
    this.act = act;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    // onViewClicked is the single target shared by all five binding listeners; the view passed is
    // the one clicked.
    act.onViewClicked(view);
  }
}
