/*
 * Turns pull gestures into presenter requests for granted coupons: a pull-down resets to page one
 * and clears the list before asking, and a pull-up asks for the next page. It writes the
 * activity's page and list directly. showToast2 relies on those writes to step page back after a
 * failed load-more.
 */
package com.app.shanghai.metro.ui.rightsandinterests;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.RefreshListener;

 class MyRightsInterestsRefreshListener implements RefreshListener {

     final MyRightsInterestsActivity activity;

    MyRightsInterestsRefreshListener(MyRightsInterestsActivity activity) {
        this.activity = activity;
        // Never runs; keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        // Cleared before the request because showCoupons appends, so the list rebuilds from page
        // one.
        activity.coupons.clear();
        activity.presenter.loadCoupons(activity.page,activity.pageSize,CopunEnum.GRANTED.getCopunCode());
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.presenter.loadCoupons(activity.page,activity.pageSize,CopunEnum.GRANTED.getCopunCode());
    }
}
