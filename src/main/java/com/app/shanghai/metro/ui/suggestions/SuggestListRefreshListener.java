/*
 * Drives paging from the pull-to-refresh widget, sharing the page counter with SuggestListAct.
 * onRefresh restarts at page 1, and onLoadMore asks for the next page until activity.page reaches
 * totalPage.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.RefreshListener;

class SuggestListRefreshListener implements RefreshListener {
  final SuggestListAct activity;

  SuggestListRefreshListener(SuggestListAct activity) {
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onLoadMore() {
    // With page 3 and totalPage 3 no request is made and load-more is finished right away on
    // mPullToRefresh.
    if (this.activity.page < this.activity.totalPage) {
      this.activity.page = (1 + this.activity.page);
      this.activity.presenter.loadPage(this.activity.page);
      return;
    }
    this.activity.mPullToRefresh.finishLoadMore();
  }

  @Override
  public void onRefresh() {
    this.activity.page = 1;
    this.activity.presenter.loadPage(this.activity.page);
  }
}
