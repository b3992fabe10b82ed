/*
 * Receives the remaining-second values from the presenter's countdown stream and shows them on the
 * view, then tells the view when the stream completes. Each step checks presenter.view, so updates
 * are dropped once no view is attached.
 */
package com.app.shanghai.metro.ui.user.bind;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

class CountdownSubscriber implements Subscriber<Long> {
    final BindPhonePresenter presenter;

    CountdownSubscriber(BindPhonePresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    public void onSubscribe(Subscription s) {
        // Requests without limit, so the interval stream is never held back by demand.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Long t) {
        showCountdown(t);
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
        // Without this check, a countdown that outlives the screen would call a detached view.
        if (presenter.view != null) {
            presenter.view.onCountdownFinished();
        }
    }

    /**
     * 显示剩余秒数
     *
     * @param t
     */
    public void showCountdown(Long t) {
        if (presenter.view != null) {
            // A value of 42 is shown as "42S".
            presenter.view.showCountdown(t + "S");
        }
    }
}
