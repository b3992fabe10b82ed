/*
 * Receives the train-run-time reply for the whole line and passes its model to showTrainDetail.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.TrainRunTimeModeRsp;

/**
 * Hands the positions of the line's trains to the view.
 */
class LineTrainsCallback extends ViewRpcObserver {
    final ArrivalRemindingPresenter presenter;

    LineTrainsCallback(ArrivalRemindingPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        TrainRunTimeModeRsp rsp = (TrainRunTimeModeRsp) response;
        // A reply that is not "9999", or has no model, is dropped without a message, so the view
        // keeps the positions it last showed.
        if (presenter.view != null && TextUtils.equals("9999", rsp.errCode) && rsp.trainRunTimeModel != null) {
            presenter.view.showTrainDetail(rsp.trainRunTimeModel);
        }
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            // This request shows no loading state, so an error only toasts and has nothing to
            // hide.
            presenter.view.showToast2(errMsg);
        }
    }
}
