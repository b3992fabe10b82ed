/*
 * Shows the outcome of the card-list request on the main thread. The code value
 * "bus_cardlist_9000" counts as success and shows the raw result text; any other code shows the
 * code's memo. Errors are logged with their stack trace.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.result.OperationResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BusCardListObserver implements Observer {
    final HangzhouActivity activity;
    BusCardListObserver(HangzhouActivity activity) {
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
        handleCardList(((OperationResult) value));
    }

    @Override
    public void onError(Throwable e) {

        // Passing the throwable as well logs the stack trace, which the other observers here leave
        // out.
        Log.e("HangzhouActivity",String.valueOf(e.getMessage()), e);
    }

    @Override
    public void onComplete() {

    }

    public void handleCardList(OperationResult rtn) {
        // Success is decided only by the exact code string; any other value counts as failure.
        if (!rtn.getCode().getValue().equals("bus_cardlist_9000")){
            activity.showToast(rtn.getCode().getMemo());
        } else {
            // On success the raw result string itself is shown as the toast text.
            activity.showToast(rtn.getResult());
        }
    }
}
