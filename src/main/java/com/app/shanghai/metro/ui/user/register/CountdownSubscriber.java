/*
 * Receives the seconds-left values of a countdown and passes each one to the presenter's register
 * view as text. When the stream ends, it tells the view to reset its get-code control. Every view
 * call is skipped while no view is attached.
 */
package com.app.shanghai.metro.ui.user.register;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

class CountdownSubscriber implements Subscriber {

    final RegisterPresenterImpl presenter;

    CountdownSubscriber(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Requests without limit, so every emitted value is delivered, because the countdown
        // stream is finite.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object o) {
        updateCountdown((Long) o);
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {
        // Completion comes after the value 0 and is passed to the view through resetGetCodeButton.
        if (presenter.view != null) {
            presenter.view.resetGetCodeButton();
        }
    }

    public void updateCountdown(Long o) {
        if (presenter.view != null) {
            // A value of 60 is shown as "60S".
            presenter.view.showCountdown(o + "S");
        }
    }
}
