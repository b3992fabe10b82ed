package com.app.shanghai.metro.ui.bom.widget;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Receives a single MLine and loads its stations into the dialog's wp2 picker.
 */
class DialogSingleObserver implements SingleObserver<MLine> {
    final SelectDialog dialog;

    DialogSingleObserver(SelectDialog dialog) {
        this.dialog=dialog;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onSuccess(MLine lineItem) {
        showLine(lineItem);
    }

    public void showLine(MLine lineItem) {
        // lineItem is passed through unchecked, so any null handling is up to loadStations.
        dialog.loadStations(dialog.wp2, lineItem);
    }

    @Override
    public void onError(Throwable e) {

    }
}
