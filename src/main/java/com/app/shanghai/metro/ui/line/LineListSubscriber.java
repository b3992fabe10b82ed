/*
 * Handles the reply to the line list request and updates the presenter's view. Success casts the
 * BaseResponse to TlineFirstLastStationRsp and shows the lines only when errCode is "9999"; a
 * business error shows its message. Both paths end by hiding loading.
 */
package com.app.shanghai.metro.ui.line;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.TlineFirstLastStationRsp;

class LineListSubscriber extends ViewRpcObserver {
    final LineListPresenter presenter;

    LineListSubscriber(LineListPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse data) {
        handleLines((TlineFirstLastStationRsp) data);
    }

    protected void handleLines(TlineFirstLastStationRsp response) {
        // Any other code leaves the list unchanged but still ends the loading state.
        if ("9999".equals(response.errCode)) {
            presenter.view.showLines(response.tlineFirstLastStation);
        }
        presenter.view.hideLoading();
    }

    @Override
    protected void onBusinessError(String code, String message) {
        presenter.view.showMsg(message);
        presenter.view.hideLoading();
    }
}
