/*
 * Delivers a station lookup result for InSuccessPresenter.requestStationSimple to a
 * caller-supplied HomePresenter2.StationSimpleListener instead of to the view. The view still
 * gates delivery.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationSimpleResponse;
import com.app.shanghai.metro.ui.home.HomePresenter2;

class StationSimpleCallback extends ViewRpcObserver {
    final InSuccessPresenter presenter;
    /**
     * May be null, in which case successful responses are dropped.
     */
    final HomePresenter2.StationSimpleListener listener;
    StationSimpleCallback(InSuccessPresenter presenter, BaseView view, HomePresenter2.StationSimpleListener listener) {
        super(view);
        this.presenter = presenter;
        this.listener = listener;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleStationSimple((StationSimpleResponse) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {

    }

    protected void handleStationSimple(StationSimpleResponse response) {
        // A null presenter view suppresses the listener call, even though the listener itself does
        // not go through the view.
        if(null == presenter.view) {
            return;
        }
        // Delivery needs both errCode "9999" and a non-null listener. Business errors go to
        // onBusinessError and are ignored.
        if (TextUtils.equals("9999", response.errCode)) {
            if(null != listener) {
                listener.onResponse(response);
            }
        }
    }
}
