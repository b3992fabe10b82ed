/*
 * Handles the train-detail RPC started by TrainDetailPresenter.loadTrainDetail. Only a reply whose
 * errCode is "9999" reaches the view, as the train model list passed to showTrainDetails. Other
 * codes, and replies that arrive after the view has detached, change nothing on screen.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.TrainDetailGetRes;

/**
 * 获取到跑车数据后
 */
class TrainDetailCallback extends ViewRpcObserver {
    final TrainDetailPresenter presenter;

    TrainDetailCallback(TrainDetailPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessError(String errorCode, String msg) {

    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        onTrainDetailLoaded((TrainDetailGetRes) response);
    }

    protected void onTrainDetailLoaded(TrainDetailGetRes response) {
        // The constant comes first, so a null errCode compares as false instead of throwing.
        if ("9999".equals(response.errCode)) {
            if (presenter.view != null) {
                ((TrainDetailContract.View) presenter.view).showTrainDetails(response.trainModelList);
            }
        }
    }
}
