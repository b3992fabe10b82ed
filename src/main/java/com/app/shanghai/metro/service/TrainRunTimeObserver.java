/*
 * Handles one run-time response for a ride reminder by scanning the selected direction list for
 * entries of the remembered train group. A matching entry whose end station equals the chosen
 * arrival station triggers three steps: the notification, removal of the stored reminder, and the
 * service's onDestroy, which clears polling. A non-success code, or no entry for the group, also
 * removes the reminder and stops polling.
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

class TrainRunTimeObserver implements Observer {
    final TrainRemindObserver parent;

    TrainRunTimeObserver(TrainRemindObserver trainRemindObserver) {
        this.parent = trainRemindObserver;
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

    public void handleRunTime(@NonNull TrainRunTimeModeRsp model) {
        try {
            boolean trainGroupFound = false;
            // Only the code 9999 counts as success; any other code goes straight to the cleanup.
            if ("9999".equals(model.errCode)) {

                List<TrainDetail> trainDetailArrayList;
                // An upOrDown value of 1 selects the down data; any other value selects the up
                // data.
                if (this.parent.model.getUpOrDown() == 1) {
                    trainDetailArrayList = model.trainRunTimeModel.downTrainData;
                } else {
                    trainDetailArrayList = model.trainRunTimeModel.upTrainData;
                }
                if (trainDetailArrayList != null) {
                    for (TrainDetail trainDetail:trainDetailArrayList) {
                        if (StringUtils.equals(trainDetail.trainGroupId, this.parent.model.getTrainGroupId())) {
                            // Example: with arrival station X, an entry ending at X fires the
                            // alert. An entry ending at Y leaves polling running for the next
                            // tick.
                            if (StringUtils.equals(trainDetail.endStationName, this.parent.model.getArriveStname())) {
                                this.parent.service.notifyArrival(trainDetail);
                                SharePreferenceUtils.remove("trainRemindModel");
                                this.parent.service.onDestroy();
                            }
                            // Set even after arrival, so the cleanup below is skipped for any
                            // group that was found.
                            trainGroupFound = true;
                        }
                    }
                }
            }
            if (!trainGroupFound) {
                SharePreferenceUtils.remove("trainRemindModel");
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
