/*
 * Links pull-to-refresh gestures on InfoListAct to paged fetches by reading and writing the
 * activity's page, totalPage and infoTypeCode fields directly.
 */
package com.app.shanghai.metro.ui.infolist;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.RefreshListener;

class InfoRefreshListener implements RefreshListener {
    final InfoListAct activity;

    InfoRefreshListener(InfoListAct activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1, so showInfoList replaces the list.
        activity.page = 1;
        activity.presenter.fetchInfoList(activity.infoTypeCode, "" + activity.page, "5");
    }

    @Override
    public void onLoadMore() {
        // Example: at page 2 of 3, page 3 is requested. At page 3, only the load-more indicator is
        // closed.
        if (activity.page < activity.totalPage) {
            activity.page++;
            activity.presenter.fetchInfoList(activity.infoTypeCode, "" + activity.page, "5");
        } else {
            activity.mPullToRefresh.finishLoadMore();
        }
    }
}
