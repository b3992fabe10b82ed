/*
 * Bridges the refresh layout to the notice screen: a refresh gesture makes the activity's
 * presenter load notices, and load-more does nothing.
 */
package com.app.shanghai.metro.ui.running;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.RefreshListener;

class RunInfoRefreshListener implements RefreshListener {

  final RunInfoActivity activity;

  RunInfoRefreshListener(RunInfoActivity target) {
    activity = target;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onRefresh() {
    activity.presenter.loadNotices();
  }

  @Override
  public void onLoadMore() {
  }
}
