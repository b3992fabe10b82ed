/*
 * Checks the receive-card result on the main thread. Only a code other than "bus_receivecard_9000"
 * is reported, as a toast with the code's memo. Errors are only logged.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.result.OperationResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BusReceiveCardObserver implements Observer {
    final HangzhouActivity activity;
    BusReceiveCardObserver(HangzhouActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        handleReceiveResult(((OperationResult) value));
    }

    @Override
    public void onError(Throwable e) {

        // Only the message is logged, without the stack trace, and nothing is shown to the user.
        Log.e("HangzhouActivity",String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }

    public void handleReceiveResult(OperationResult rtn) {
        // Success produces no UI feedback; only failures show the memo.
        if (!rtn.getCode().getValue().equals("bus_receivecard_9000")){
            activity.showToast(rtn.getCode().getMemo());
        }
    }
}
