/*
 * Pull-to-refresh handler for HomeFragment: onRefresh passes the fragment's dataLoaded flag to
 * presenter.setRefreshing and then asks the presenter to locate. The flag is read at the moment of
 * the pull, so it reflects the state before this refresh.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.RefreshListener;

class HomeRefreshListener implements RefreshListener {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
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
        fragment.presenter.setRefreshing(fragment.dataLoaded);
        fragment.presenter.locate();
    }
}
