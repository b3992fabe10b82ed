/*
 * Debounced click handler for the third direction row (R.id.direction_3) on the station-details
 * screen. It sends the tapped view to the activity's onViewClicked.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ThirdViewClickListener extends DebouncingOnClickListener {
  final StationDetailsActivity_ViewBinding binding;
  final StationDetailsActivity activity;

  ThirdViewClickListener(StationDetailsActivity_ViewBinding binding, StationDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  /**
   * ButterKnife's debounce filters rapid repeat taps before this method is reached.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
