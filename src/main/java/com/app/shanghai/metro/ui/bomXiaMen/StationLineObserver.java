/*
 * Collects the LineItems produced by LineMapper into the activity's lineList. When the stream
 * completes, it builds the SelectXiaMenDialog from that list and registers the activity as its
 * station listener, so the dialog exists only after onComplete.
 */
package com.app.shanghai.metro.ui.bomXiaMen;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bomXiaMen.model.LineItem;
import com.app.shanghai.metro.ui.bomXiaMen.widget.SelectXiaMenDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result集合
 */

class StationLineObserver implements Observer {
    final OutXiaMenStatusListener owner;

    StationLineObserver(OutXiaMenStatusListener owner) {
        this.owner = owner;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Appends without clearing, so running the stream twice on the same list adds each line again.
     */
    public void addLine(LineItem item) {
        owner.activity.lineList.add(item);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object stationInfoBean) {
        addLine((LineItem) stationInfoBean);
    }

    /**
     * Under the RxJava contract onComplete does not follow onError, so after an error no dialog is
     * built in this run.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        // The dialog receives the same list instance the observer filled, not a copy.
        owner.activity.stationDialog = new SelectXiaMenDialog(owner.activity, owner.activity.lineList);
        owner.activity.stationDialog.setmOnStationChoiceListener(owner.activity);
    }
}
