/*
 * Starts the coupon RPCs for the rights-and-interests screens. Each call shows the view's loading
 * state and passes the request to MetroDataService with a callback that later hides it.
 * loadCoupons and queryUsedCoupons both use fetchUserCoupons but differ in status and callback,
 * and exchangeCoupon uses fetchQueryResult.
 */
package com.app.shanghai.metro.ui.rightsandinterests;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class CouponPresenter extends RightsInterestsContract.Presenter{
    private MetroDataService dataService;

    public CouponPresenter(MetroDataService service) {
        this.dataService = service;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadCoupons(int page, int pageSize, String status) {
        view.showLoading();
        dataService.fetchUserCoupons(page, pageSize, status, new AvailableCouponCallback(this,view));
    }

    void queryUsedCoupons(int page, int pageSize) {
        view.showLoading();
        // The status is fixed to the USED code, and the reply goes to UsedCouponCallback, which
        // sends errMsg to showToast2.
        dataService.fetchUserCoupons(page, pageSize, CopunEnum.USED.getCopunCode(), new UsedCouponCallback(this,view));

    }

    @Override
    void exchangeCoupon(String queryCode) {
        view.showLoading();
        dataService.fetchQueryResult(queryCode, new CouponCallback(this,view));
    }




}
