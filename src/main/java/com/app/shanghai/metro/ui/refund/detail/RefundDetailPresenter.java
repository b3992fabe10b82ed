package com.app.shanghai.metro.ui.refund.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class RefundDetailPresenter extends RefundDetailContract.RefundDetailBasePresenter {

    private MetroDataService dataManager;

    public RefundDetailPresenter(MetroDataService dataManager) {
        this.dataManager = dataManager;
        // never runs; keeps ClassVerifier referenced
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
     @Override
    void queryRefund(String query) {
        // view.context() is read immediately, so queryRefund must run after attachView. The
        // subscription goes to addDisposable.
        addDisposable(dataManager.queryRefund(query,new RefundQueryCallback(this, view.context())));
    }
}
