/*
 * Handles the station run-time reply requested by TrainDetailPresenter.loadStationTimes and turns
 * it into the countdown on the view. The trainGroupId and direction stored when the request was
 * made select which entry of the reply is used. The arrival time and the end station are both read
 * from the same first matching detail, so they describe one train.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;

/**
 * 获取到终点站所有车次与对应的时间
 */
class StationTimeCallback extends ViewRpcObserver {
    final TrainDetailPresenter presenter;
    final String trainGroupId;
    final int direction;

    StationTimeCallback(TrainDetailPresenter presenter, BaseView view, String trainGroupId, int direction) {
        super(view);
        this.presenter = presenter;
        this.trainGroupId = trainGroupId;
        this.direction = direction;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessError(String errorCode, String msg) {

    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        onStationTimesLoaded((StationRunTimeModelRsp) response);
    }

    protected void onStationTimesLoaded(StationRunTimeModelRsp response) {
        if ("9999".equals(response.errCode)) {
            if (presenter.view != null) {
                // When nothing matches, the view gets -1 and "" as they are; for example, an empty
                // myStationRunTimeModelList shows a countdown of -1 with a blank end station.
                presenter.view.showCountdown(
                        presenter.findArrivalTime(response.myStationRunTimeModelList, trainGroupId, direction),
                        presenter.findEndStation(response.myStationRunTimeModelList, trainGroupId, direction));
            }
        }
    }
}
