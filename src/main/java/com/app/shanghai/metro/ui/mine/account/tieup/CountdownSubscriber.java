/*
 * Drives a countdown label on the activity's get-code view from a stream of Long values, writing
 * each as seconds with an "S" suffix, so 42 becomes "42S". On completion the view is re-enabled,
 * recoloured and given a fixed string resource. Every UI step first checks the activity's
 * destroyed flag.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

class CountdownSubscriber implements Subscriber {
    final TieUpNewPhoneActivity activity;

    CountdownSubscriber(TieUpNewPhoneActivity activity2) {
        this.activity = activity2;
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onNext(Object obj) {
        updateCountdown((Long) obj);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
        if (!this.activity.destroyed) {
            this.activity.tvGetCode.setEnabled(true);
            this.activity.tvGetCode.setTextColor(this.activity.getResources().getColor(R.color.font_gray_3));
            this.activity.tvGetCode.setText(this.activity.getString(604569989));
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Long.MAX_VALUE requests an unbounded number of ticks, and addResource then hands the
        // subscription to the activity.
        subscription.request(Long.MAX_VALUE);
        this.activity.addResource(subscription);
    }

    public void updateCountdown(Long l) {
        if (!this.activity.destroyed) {
            this.activity.tvGetCode.setText(l + "S");
        }
    }
}
