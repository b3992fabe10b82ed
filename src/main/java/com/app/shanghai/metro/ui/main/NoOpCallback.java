package com.app.shanghai.metro.ui.main;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;

class NoOpCallback extends ViewRpcObserver<BaseResponse> {
    final MainPresenterImpl presenter;

    NoOpCallback(MainPresenterImpl p, BaseView view) {
        super(view);
        this.presenter = p;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
    }

    @Override
    protected void onBusinessError(String errorCode, String msg) {
    }
}
