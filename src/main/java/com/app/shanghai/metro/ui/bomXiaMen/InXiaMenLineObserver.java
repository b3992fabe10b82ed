/*
 * RxJava observer for the entry-side screen that collects the LineItems built from station data.
 * When the stream completes, it creates the station dialog. It writes into the activity reached
 * through the status listener, so it relies on initView having created lineList.
 */
package com.app.shanghai.metro.ui.bomXiaMen;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bomXiaMen.model.LineItem;
import com.app.shanghai.metro.ui.bomXiaMen.widget.SelectXiaMenDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class InXiaMenLineObserver implements Observer<LineItem> {
    final InXiaMenStatusListener statusListener;

    InXiaMenLineObserver(InXiaMenStatusListener statusListener) {
        this.statusListener=statusListener;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(LineItem lineItem) {
        addLine(lineItem);
    }

    /**
     * Appends in arrival order to the activity's list; duplicates are kept.
     */
    public void addLine(LineItem lineItem) {
        statusListener.activity.lineList.add(lineItem);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {
        statusListener.activity.stationDialog = new SelectXiaMenDialog(statusListener.activity, statusListener.activity.lineList);
        statusListener.activity.stationDialog.setmOnStationChoiceListener(statusListener.activity);
    }
}
