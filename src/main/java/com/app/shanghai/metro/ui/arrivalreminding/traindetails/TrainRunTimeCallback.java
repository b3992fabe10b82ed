/*
 * Processes each polled train run-time reply. It works out whether the train runs down (1) or up
 * (2), shows its end station, asks for station times to drive the countdown, and requests the line
 * detail, which the presenter fetches only once. If the train is missing from the reply, a blank
 * end station and a -1 countdown are shown instead.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.TrainDetail;
import com.app.shanghai.metro.output.TrainRunTimeModeRsp;
import com.app.shanghai.metro.utils.StringUtils;

import java.util.List;

/**
 * 获取到跑车数据后
 */
class TrainRunTimeCallback extends ViewRpcObserver {
    final TrainRefreshTick tick;

    TrainRunTimeCallback(TrainRefreshTick tick, BaseView view) {
        super(view);
        this.tick = tick;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessError(String errorCode, String msg) {
        tick.presenter.view.showMsg(msg);
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        onTrainRunTimeLoaded((TrainRunTimeModeRsp) response);
    }

    protected void onTrainRunTimeLoaded(TrainRunTimeModeRsp response) {
        if ("9999".equals(response.errCode)) {
            // 1 为下行，2 为上行
            int direction = 2;
            if (response.trainRunTimeModel != null) {
                List<TrainDetail> upList = response.trainRunTimeModel.upTrainData;
                if (upList != null) {
                    for (TrainDetail detail : upList) {
                        if (StringUtils.equals(detail.trainGroupId, tick.lineNo)) {
                            direction = 2;
                        }
                    }
                }
                List<TrainDetail> downList = response.trainRunTimeModel.downTrainData;
                if (downList != null) {
                    for (TrainDetail detail : downList) {
                        if (StringUtils.equals(detail.trainGroupId, tick.lineNo)) {
                            direction = 1;
                        }
                    }
                }

                // Uses the direction just worked out, so with direction 1 only downTrainData is
                // searched; a null result means no entry's trainGroupId equals tick.lineNo.
                TrainDetail detail = tick.presenter.findTrainDetail(response.trainRunTimeModel, tick.lineNo, direction);
                if (detail != null) {
                    tick.presenter.view.showEndStation(
                            detail.endStationName,
                            StringUtils.equals(detail.beginStationName, detail.endStationName),
                            direction);
                    tick.presenter.loadStationTimes(detail.endStationName, tick.trainGroupId, direction);
                } else {
                    // This fallback uses the direction stored when startPolling ran, not the one
                    // worked out above.
                    tick.presenter.view.showEndStation("", true, tick.direction);
                    tick.presenter.view.showCountdown(-1, "");
                }
                // Called for every "9999" reply that has a model, but the presenter's
                // loadingStarted guard lets only the first call fetch.
                tick.presenter.loadLineDetail(tick.trainGroupId);
            }
        }
    }
}
