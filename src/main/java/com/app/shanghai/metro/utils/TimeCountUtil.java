/*
 * Repeating and one-off timers all go into one static SubscriptionManager, so cancel stops every
 * one at once, including countdowns that have not fired yet. The timers run on RxJava's
 * computation scheduler and deliver on the main thread, and their errors go to empty handlers.
 */
package com.app.shanghai.metro.utils;

import com.app.shanghai.metro.rx.SubscriptionManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * The shared refresh timer: interval ticks on the main thread until cancel(), which stops every
 * timer started here. timeCount runs a one-off countdown and then calls its listener.
 */
public class TimeCountUtil {
    public static SubscriptionManager observerResourceManager = new SubscriptionManager();

    public interface IRxNext {
        void doNext(long number);
    }

    public interface CompleteListener {
        void onComplete();
    }

    /** Ticks at once and then every `seconds` seconds. */
    public static void interval(long seconds, IRxNext next) {
        // Seconds become milliseconds, for example 3 becomes 3000 ms.
        intervalMilliseconds(seconds * 1000L, next);
    }

    /** Ticks at once and then every `milliseconds` ms. */
    public static void intervalMilliseconds(long milliseconds, IRxNext next) {
        // An initial delay of 0 makes the first tick, numbered 0, come at once, unlike
        // TimeCountHangZhouUtil whose first tick waits a full period.
        Disposable d = Observable.interval(0L, milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext, e -> { });
        // Earlier timers keep running; only cancel stops them.
        observerResourceManager.addDisposable(d);
    }

    /** Calls the listener once, on the main thread, after `seconds` seconds. */
    public static void timeCount(long seconds, CompleteListener listener) {
        Disposable d = Observable.timer(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> listener.onComplete(), e -> { });
        // After cancel the listener is never called, even if the countdown was almost over.
        observerResourceManager.addDisposable(d);
    }

    public static void cancel() {
        observerResourceManager.clear();
    }
}
