/*
 * Each intervalDelay call adds another timer to one static SubscriptionManager without stopping
 * older ones, so cancel is needed to stop them all together. Errors go to an empty handler and
 * simply end that timer.
 */
package com.app.shanghai.metro.utils;

import com.app.shanghai.metro.rx.SubscriptionManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * The Hangzhou ride code's timers: intervalDelay ticks every `seconds` seconds, the first tick
 * after one period, on the main thread, until cancel(). seconds counts how long the shown code
 * has been up.
 */
public class TimeCountHangZhouUtil {
    public static int seconds;
    static SubscriptionManager observerResourceManager = new SubscriptionManager();

    public interface IRxNext {
        void doNext(long number);
    }

    public static void intervalDelay(int seconds, IRxNext next) {
        // Initial delay and period are both the argument. With 30, ticks numbered 0, 1, 2 arrive
        // at 30, 60 and 90 s.
        observerResourceManager.addDisposable(Observable.interval(seconds, seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext, e -> { }));
    }

    public static void cancel() {
        observerResourceManager.clear();
    }
}
