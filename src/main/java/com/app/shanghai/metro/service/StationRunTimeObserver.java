/*
 * Handles one run-time response for a station reminder. It picks the list for the remembered
 * direction and scans it for entries of the remembered train group. For a matching entry whose end
 * station differs from the last one recorded on the service, it calls notifyArrival. If the
 * response is not a success or has no entry for the group, it removes the stored reminder and
 * calls the service's onDestroy, which clears the subscriptions and stops polling.
 */
package com.app.shanghai.metro.service;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.TrainDetail;
import com.app.shanghai.metro.output.TrainRunTimeModeRsp;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

class StationRunTimeObserver implements Observer {
    final StationRemindObserver parent;

    StationRunTimeObserver(StationRemindObserver stationRemindObserver) {
        this.parent = stationRemindObserver;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public void onNext(@NonNull Object t) {
        handleRunTime((TrainRunTimeModeRsp) t);
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.parent.service.disposableManager.addDisposable(d);
    }

    public void handleRunTime(@NonNull TrainRunTimeModeRsp trainRunTimeModeRsp) {
        try {
            boolean trainGroupFound = false;
            // 9999 is the code treated as success. Any other code skips the scan and falls through
            // to the cleanup below.
            if ("9999".equals(trainRunTimeModeRsp.errCode)) {

                List<TrainDetail> trainDetailArrayList;
                // A direction value of 1 selects the down list; any other value selects the up
                // list.
                if (this.parent.model.getUpOrDown() == 1) {
                    trainDetailArrayList = trainRunTimeModeRsp.trainRunTimeModel.downTrainData;
                } else {
                    trainDetailArrayList = trainRunTimeModeRsp.trainRunTimeModel.upTrainData;
                }
                if (trainDetailArrayList != null) {
                    for (TrainDetail trainDetail:trainDetailArrayList) {
                        if (StringUtils.equals(trainDetail.trainGroupId, this.parent.model.getTrainGroupId())) {
                            // Example: the last recorded end is A and the entry now ends at B,
                            // with begin X, so one notification fires. On the next tick the
                            // recorded end is B, so nothing repeats.
                            if (!StringUtils.equals(this.parent.service.lastEndStationName, trainDetail.endStationName)) {
                                // An entry whose begin and end names match updates the record but
                                // never notifies.
                                if (!StringUtils.equals(trainDetail.beginStationName, trainDetail.endStationName)) {
                                    this.parent.service.notifyArrival(trainDetail);
                                }
                            }
                            // Recorded for every matching entry, notified or not. With several
                            // matches, the last one in the list wins.
                            this.parent.service.lastEndStationName = trainDetail.endStationName;
                            trainGroupFound = true;
                        }
                    }
                }
            }
            if (!trainGroupFound) {
                SharePreferenceUtils.remove("stationRemind");
                this.parent.service.onDestroy();
            }
        } catch (Exception e) {
        }
    }

    public void onError(@NonNull Throwable e) {
    }

    public void onComplete() {
    }
}
