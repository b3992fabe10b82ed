/*
 * Passes a station RPC result for a HomePresenter to a StationSimpleListener supplied by the
 * caller. Business errors are ignored entirely, so the listener is never told about a failure.
 */
package com.app.shanghai.metro.ui.home;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationSimpleResponse;

class StationSimpleCallback extends ViewRpcObserver {
    final HomePresenter presenter;
    final HomePresenter2.StationSimpleListener listener;

    StationSimpleCallback(HomePresenter presenter, BaseView view, HomePresenter2.StationSimpleListener listener) {
        super(view);
        this.presenter = presenter;
        this.listener = listener;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse data) {
        handleResponse((StationSimpleResponse) data);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
    }

    protected void handleResponse(StationSimpleResponse res) {
        if (presenter.view == null) return;
        // The listener gets the response only when errCode is "9999" and a listener was given;
        // with a null listener the response is discarded.
        if (TextUtils.equals("9999", res.errCode) && listener != null) {
            listener.onResponse(res);
        }
    }
}
