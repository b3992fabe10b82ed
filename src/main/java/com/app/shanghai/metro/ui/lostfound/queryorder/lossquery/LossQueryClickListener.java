/*
 * Debounced click handler for the confirm view. DebouncingOnClickListener calls doClick, which
 * hands the clicked view to the activity's onViewClicked.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.lossquery;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class LossQueryClickListener extends DebouncingOnClickListener {
  final LossQueryActivity_ViewBinding binding;
  final LossQueryActivity activity;

  LossQueryClickListener(final LossQueryActivity_ViewBinding binding, final LossQueryActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
    // Never executed; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on unchanged, so onViewClicked's switch on its id reaches
    // submitQuery.
    activity.onViewClicked(view);
  }
}
