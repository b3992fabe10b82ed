/*
 * Receives each remaining-seconds value from the presenter's countdown and writes it onto the
 * get-code button through the presenter's view, then restores the button when the stream
 * completes. Every view call is skipped while presenter.view is null.
 */
package com.app.shanghai.metro.ui.user.password;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

class CountdownSubscriber implements Subscriber<Long> {
    final ForgotPwdPresenter presenter;

    CountdownSubscriber(ForgotPwdPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override public void onNext(Long integer) {
        showCountdown(integer);
    }

    @Override public void onError(Throwable t) {

    }

    @Override public void onComplete() {
        if (presenter.view != null) {
            presenter.view.resetGetCodeButton();
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Requests an unbounded amount so the interval source is never held back; the length of
        // the countdown is limited upstream by take.
        s.request(Long.MAX_VALUE);
    }

    public void showCountdown(Long integer) {
        if (presenter.view != null) {
            presenter.view.showCountdownText(integer+"");
        }
    }
}
