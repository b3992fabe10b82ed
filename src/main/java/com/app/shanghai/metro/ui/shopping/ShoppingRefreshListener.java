/*
 * Handles pull-to-refresh on the shopping list. It resets both category radio groups to their
 * first choice and scrolls the list back by the recorded offset, then reloads from the device
 * location or from the current station.
 */
package com.app.shanghai.metro.ui.shopping;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.RefreshListener;
import com.app.shanghai.metro.R;

class ShoppingRefreshListener implements RefreshListener {
    final ShoppingFragment fragment;

    ShoppingRefreshListener(ShoppingFragment fragment) {
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onRefresh() {
        fragment.mRbCatering.setChecked(true);
        fragment.headerRbFirst.setChecked(true);
        // Scrolling by the negated offset reverses it; an offset of 300 moves the list up by 300
        // pixels.
        fragment.recyclerView.scrollBy(0, -fragment.scrollOffset);

        // A position text equal to current_location means the last position came from the device.
        // With neither that text nor a current station, nothing reloads.
        if (TextUtils.equals(fragment.getString(R.string.current_location), fragment.mTvPosition.getText().toString())) {
            fragment.presenter.locate();
        } else if (fragment.currentStation != null) {
            fragment.presenter.searchPoi(fragment.currentStation.stName);
        }
    }
    @Override
    public void onLoadMore() {

    }
}
