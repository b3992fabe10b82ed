/*
 * Holds at most one running timer in a static Disposable: interval cancels the previous one before
 * subscribing, and cancel disposes it and clears the field.
 */
package com.app.shanghai.metro.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The train-details screen's own repeating timer, apart from TimeCountUtil so the two can run and
 * be cancelled independently. Ticks arrive on the main thread.
 */
public class TimeCountTrainUtil {
    private static Disposable disposable;

    public interface IRxNext {
        void doNext(long number);
    }

    /**
     * Calls next every given number of seconds, replacing a timer that is still running.
     */
    public static void interval(long seconds, final IRxNext next) {
        // Cancelling first means two calls never leave two timers running; the old callback gets
        // no further ticks.
        cancel();
        // The first tick comes after one period: 5 gives ticks numbered 0, 1, 2 at 5, 10 and 15 s.
        disposable = Observable.interval(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        // A null callback is allowed; the timer then runs without doing anything.
                        if (next != null) {
                            next.doNext(number);
                        }
                    }
                });
    }

    public static void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Cleared so that a second cancel does nothing.
        disposable = null;
    }
}
