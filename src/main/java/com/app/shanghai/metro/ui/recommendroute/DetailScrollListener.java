/*
 * Finishes the detail activity once its ScrollLayout reports the EXIT status; position and offset
 * updates are ignored.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.scrolllayout.ScrollLayout;

class DetailScrollListener implements ScrollLayout.OnScrollListener {
  final RecommendRouteDetailAct detailAct;

  DetailScrollListener(RecommendRouteDetailAct detailAct) {
    this.detailAct = detailAct;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onScrollPosition(int position) {
  }

  @Override
  public void onScrollOffset(float offset) {
  }

  @Override
  public void onStatusChanged(ScrollLayout.Status status) {
    // Every status other than EXIT leaves the activity open.
    if (status.equals(ScrollLayout.Status.EXIT)) {
      detailAct.finish();
    }

  }
}
