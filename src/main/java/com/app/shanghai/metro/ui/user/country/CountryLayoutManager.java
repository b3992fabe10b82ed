/*
 * Vertical layout manager for the country list whose smooth scrolls use CountryScroller. That
 * scroller times any distance over 1000 pixels as if it were 500, so long sidebar jumps stay
 * short.
 */
package com.app.shanghai.metro.ui.user.country;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class CountryLayoutManager extends LinearLayoutManager {

  /**
   * Read by CountryScroller to reach the activity's layout manager for scroll vectors.
   */
  final ChooseCountryActivity activity;

  CountryLayoutManager(ChooseCountryActivity activity, Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);

    this.activity = activity;
    // never taken; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    // Each call creates a fresh scroller aimed at position and hands it to startSmoothScroll; the
    // state argument is not used.
    LinearSmoothScroller linearSmoothScroller = new CountryScroller(this, recyclerView.getContext());
    linearSmoothScroller.setTargetPosition(position);
    startSmoothScroll(linearSmoothScroller);
  }
}
