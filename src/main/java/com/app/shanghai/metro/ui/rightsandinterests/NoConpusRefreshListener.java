/*
 * Turns pull gestures on the used-coupon screen into queryUsedCoupons calls. A pull-down clears
 * the list and restarts at page one, and a pull-up asks for the next page. For example, with
 * pageSize 10 a second pull-up after a refresh requests page 3 with size 10.
 */
package com.app.shanghai.metro.ui.rightsandinterests;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.RefreshListener;

 class NoConpusRefreshListener implements RefreshListener {

     final MyRightsInterestsNoConpusActivity activity;

    NoConpusRefreshListener(MyRightsInterestsNoConpusActivity activity) {
        this.activity = activity;
        // Never runs; keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onRefresh() {
        activity.coupons.clear();
        activity.page = 1;
        activity.presenter.queryUsedCoupons(activity.page,activity.pageSize);
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.presenter.queryUsedCoupons(activity.page,activity.pageSize);
    }
}
