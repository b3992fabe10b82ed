/*
 * Lets the route detail activity serve as the ViewPagerAdapter item-click callback; onItemClick
 * accepts the view and int it is given and returns without acting on them.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class DetailPagerListener implements ViewPagerAdapter.ItemClickListener {
  final RecommendRouteDetailAct detailAct;

  DetailPagerListener(RecommendRouteDetailAct detailAct) {
    this.detailAct = detailAct;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onItemClick(View view, int statusCode) {
  }
}
