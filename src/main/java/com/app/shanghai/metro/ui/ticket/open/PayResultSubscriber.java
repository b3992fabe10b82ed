/*
 * Receives the payment result map from a Flowable for PayTypePresenter and reports it on the view.
 * onNext wraps the map in PayResult and shows it when the status is "9000", or else shows a fixed
 * string resource. onError shows the text ServiceErrorHandel derives from the throwable. Both
 * paths hide loading first and do nothing once the view is gone.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.bean.PayResult;
import com.app.shanghai.metro.utils.ServiceErrorHandel;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

class PayResultSubscriber extends DisposableSubscriber {
    final PayTypePresenter presenter;

    PayResultSubscriber(PayTypePresenter payTypePresenter) {
        this.presenter = payTypePresenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override public void onNext(Object obj) {
        // The item is cast to Map, so a different item type fails here.
        this.handlePayResult((Map) obj);
    }

    public void handlePayResult(Map map) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            PayResult payResult = new PayResult(map);

            // TextUtils.equals accepts null, so a result with no status takes the message branch.
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                this.presenter.view.showPayResult(payResult);
            } else {
                this.presenter.view.showMsg(this.presenter.view
                        .context()
                        .getString(604570243));
            }
        }
    }

    @Override public void onError(Throwable th) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            this.presenter.view.showMsg(ServiceErrorHandel.dealError(th));
        }
    }

    /**
     * Nothing to do on completion, since each result is already reported in onNext.
     */
    @Override public void onComplete() {
    }
}
