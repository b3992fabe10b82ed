/*
 * Handles pull-to-refresh for TripFragment by reloading through the fragment's presenter: labels
 * and collects every time, stations and run times only when AppUserInfoUitl reports a logged-in
 * user. onLoadMore does nothing.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.RefreshListener;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

class TripRefreshListener implements RefreshListener {
    final TripFragment fragment;

    TripRefreshListener(TripFragment tripFragment) {
        fragment = tripFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onRefresh() {
        fragment.presenter.loadLabels();
        fragment.presenter.loadCollects();
        // Login is checked on each refresh, so logging in or out affects the next refresh without
        // recreating the listener.
        if (AppUserInfoUitl.getInstance().isLogin()) {
            fragment.presenter.loadStations();
            fragment.presenter.loadRunTimes();
        }
    }

    @Override
    public void onLoadMore() {
    }
}
