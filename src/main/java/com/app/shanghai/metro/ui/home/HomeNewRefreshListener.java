/*
 * Pull-to-refresh handler for HomeFragmentNew: onRefresh clears the fragment's refreshed flag,
 * then asks homePresenter to reload station times, banners and notices and to locate again. The
 * calls are made one after another; this method neither waits for them nor collects their results.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.RefreshListener;

class HomeNewRefreshListener implements RefreshListener {
    final HomeFragmentNew fragment;

    HomeNewRefreshListener(HomeFragmentNew fragment) {
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        fragment.refreshed = false;
        fragment.homePresenter.loadStationTimes();
        fragment.homePresenter.loadBanners();
        fragment.homePresenter.loadNotices();

        fragment.homePresenter.locate();

    }
}
