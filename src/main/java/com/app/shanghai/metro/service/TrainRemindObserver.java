/*
 * Observer of the ride reminder's interval timer. On each tick it asks the service's
 * MetroDataService for run times on the remembered line and passes the response to a
 * TrainRunTimeObserver. Its subscription is registered with the service's disposable manager, so
 * the service can stop the ticks by clearing that manager.
 */
package com.app.shanghai.metro.service;

import android.support.annotation.NonNull;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.spmodel.TrainRemindModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TrainRemindObserver implements Observer {
    final TrainRemindModel model;

    final TrainRemindService service;

    TrainRemindObserver(TrainRemindService trainRemindService, TrainRemindModel trainRemindModel) {
        this.service = trainRemindService;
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
     * One fetch is made per ten-second tick. Each response is handled by its own
     * TrainRunTimeObserver, which reaches the service through this parent.
     */
    public void onTick(@NonNull Long aLong) {
        service. apiClient.fetchTrainRunTime(this.model.getLineNo(), new TrainRunTimeObserver(this));
    }

    public void onError(@NonNull Throwable e) {
    }

    public void onComplete() {
    }
}
