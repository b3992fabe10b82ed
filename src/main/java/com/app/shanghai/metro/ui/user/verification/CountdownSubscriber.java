/*
 * Receives the remaining-second values and forwards them to the presenter's view, checking each
 * time that a view is still attached.
 */
package com.app.shanghai.metro.ui.user.verification;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Pushes countdown values to the view and resets the get-code button once the sequence completes.
 */
class CountdownSubscriber implements Subscriber {
    final VerificationPresenterImpl presenter;

    CountdownSubscriber(VerificationPresenterImpl presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onNext(Object o) {
        onTick((Long) o);
    }

    @Override
    public void onComplete() {
        // A null view means the presenter is detached, so completion is dropped, just as ticks
        // are.
        if (presenter.view != null) {
            presenter.view.resetGetCodeButton();
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Requests an unbounded amount so every tick is delivered without further request calls.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onError(Throwable error) {

    }

    public void onTick(Long next) {
        if (presenter.view != null) {
            // Appends an S suffix, so the value 5 is shown as 5S.
            presenter.view.onCountdownTick(next + "S");
        }
    }
}
