/*
 * RPC observer for the report-list request. On business success it casts the response to
 * applyInfoResp and passes its applyList to the view, then hides the loader. On business error it
 * hides the loader and shows the message.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.showlist;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.applyInfoResp;

class ApplyListCallback extends ViewRpcObserver {
    final LossQueryListPresenter presenter;

    ApplyListCallback(LossQueryListPresenter p, BaseView v) {
        super(v);
        presenter = p;
        // Never executed; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse resp) {
        // The cast assumes the service answered with an applyInfoResp; any other response type
        // throws ClassCastException here.
        handleResponse((applyInfoResp) resp);
    }

    protected void handleResponse(applyInfoResp applyResp){
        // The list is passed on without checks; showApplyList is where null, empty and blank-id
        // results are turned into the not-found state.
        presenter.view.showApplyList(applyResp.applyList);
        presenter.view.hideLoading();
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        // Only msg is shown, through showToast2; the code parameter is not read.
        presenter.view.hideLoading();
        presenter.view.showToast2(msg);
    }
}
