/*
 * Observer of the station reminder's interval timer. On each tick it requests current run times
 * for the remembered line and hands the response to a StationRunTimeObserver. Its subscription
 * goes into the service's disposable manager, so clearing that manager stops the ticks.
 */
package com.app.shanghai.metro.service;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.spmodel.TrainRemindModel;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class StationRemindObserver implements Observer {
    final TrainRemindModel model;
    final StationRemindService service;

    StationRemindObserver(StationRemindService stationRemindService, TrainRemindModel trainRemindModel) {
        this.service = stationRemindService;
        this.model = trainRemindModel;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public void onNext(@NonNull Object t) {
        onTick((Long) t);
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.service.disposableManager.addDisposable(d);
    }

    /**
     * One fetch is issued per ten-second tick. Each response is handled by its own
     * StationRunTimeObserver, which reads shared state through this parent.
     */
    public void onTick(@NonNull Long aLong) {
        this.service.apiClient.fetchTrainRunTime(this.model.getLineNo(), new StationRunTimeObserver(this));
    }

    public void onError(@NonNull Throwable e) {
    }

    public void onComplete() {
    }
}
