/*
 * RxJava timers whose ticks and completions reach callers through EventBus posts or callbacks,
 * with each subscription's Disposable collected in the shared observerResourceManager. inTime and
 * outTime each count 30 down to 0, one step per second, posting a TimedFlags with flags 1 or 2 and
 * level 2 on each tick, then level 1 when done, while inComplete and outComplete mark whether that
 * countdown is running. timeCount reports only completion, and the interval variants repeat,
 * handing each tick to an IRxNext. cancel acts on the shared manager, so it concerns all timers
 * started here at once.
 */
package com.app.shanghai.metro.utils;

import android.support.annotation.NonNull;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.rx.SubscriptionManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

public class TimeCountBomUtil {
    /**
     * One manager shared by every timer in this class; a single cancel call reaches the
     * subscriptions of all callers.
     */
    public static SubscriptionManager observerResourceManager = new SubscriptionManager();
    /**
     * Starts true, becomes false from the first tick of inTime and returns to true on completion;
     * outComplete plays the same role for outTime.
     */
    public static boolean inComplete = true;
    public static boolean outComplete = true;

    public TimeCountBomUtil() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static void inTime() {
        // One payload object is mutated and posted for every tick, so a subscriber holding a
        // reference sees later values.
        Payloads.TimedFlags bomSucess = new Payloads.TimedFlags();
        // take(31) with 30 minus the tick index yields 30, 29, ..., 0, the first immediately, so
        // the countdown ends after 30 seconds; without observeOn, posts come from the interval's
        // computation thread.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(31L).map(aLong -> 30L - aLong).subscribeWith(new Observer<Long>() {
            public void onSubscribe(Disposable d) {
                TimeCountBomUtil.observerResourceManager.addDisposable(d);
            }

            public void onNext(Long aLong) {
                TimeCountBomUtil.inComplete = false;
                bomSucess.flags = 1;
                bomSucess.level = 2;
                bomSucess.timestamp = aLong;
                EventBus.getDefault().post(bomSucess);
            }

            public void onError(Throwable e) {
            }

            // The completion post keeps the last timestamp, 0, and only changes level to 1.
            public void onComplete() {
                TimeCountBomUtil.inComplete = true;
                bomSucess.flags = 1;
                bomSucess.level = 1;
                EventBus.getDefault().post(bomSucess);
            }
        });
    }

    public static void outTime() {
        Payloads.TimedFlags bomSucess = new Payloads.TimedFlags();
        // Same countdown as inTime, but it posts flags 2 and drives outComplete.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(31L).map(aLong -> 30L - aLong).subscribeWith(new Observer<Long>() {
            public void onSubscribe(Disposable d) {
                TimeCountBomUtil.observerResourceManager.addDisposable(d);
            }

            public void onNext(Long aLong) {
                TimeCountBomUtil.outComplete = false;
                bomSucess.flags = 2;
                bomSucess.level = 2;
                bomSucess.timestamp = aLong;
                EventBus.getDefault().post(bomSucess);
            }

            public void onError(Throwable e) {
            }

            public void onComplete() {
                TimeCountBomUtil.outComplete = true;
                bomSucess.flags = 2;
                bomSucess.level = 1;
                EventBus.getDefault().post(bomSucess);
            }
        });
    }

    /**
     * The ticks map to interval, interval-1, ..., 1 and onNext ignores them; the first tick is
     * immediate, so completion reaches the main thread after about interval-1 seconds, e.g.
     * interval 5 completes at 4 s.
     */
    public static void timeCount(int interval, final TimeCountBomUtil.CompleteListener completeListener) {
        new Payloads.TimedFlags();
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take((long)interval).map((aLong) -> {
            return (long)interval - aLong;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<Long>() {
            public void onSubscribe(Disposable d) {
                TimeCountBomUtil.observerResourceManager.addDisposable(d);
            }

            public void onNext(Long aLong) {
            }

            public void onError(Throwable e) {
            }

            public void onComplete() {
                if (completeListener != null) {
                    completeListener.onComplete();
                }

            }
        });
    }

    /**
     * Ticks 0, 1, 2, ... arrive on the main thread, the first at once and then every period
     * seconds, with no end of its own.
     */
    public static void interval(int period, final TimeCountBomUtil.IRxNext next) {
        Observable.interval(0L, (long)period, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            public void onSubscribe(@NonNull Disposable d) {
                TimeCountBomUtil.observerResourceManager.addDisposable(d);
            }
            public void onNext(@NonNull Long aLong) {
                if (next != null) {
                    next.doNext(aLong);
                }

            }
            public void onError(@NonNull Throwable e) {
            }

            public void onComplete() {
            }
        });
    }

    public static void intervalInitCount(final int init, int period, final TimeCountBomUtil.IRxNext next) {
        // Tick n becomes init + n, e.g. init 5 gives 5, 6, 7; the sleep then holds each value 1.5
        // s on the emitting thread before it reaches the main thread.
        Observable.interval(0L, (long)period, TimeUnit.SECONDS, Schedulers.io()).map((aLong) -> {
            return (long)init + aLong;
        }).map((a) -> {
            Thread.sleep(1500L);
            return a;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            public void onSubscribe(@NonNull Disposable d) {
                TimeCountBomUtil.observerResourceManager.addDisposable(d);
            }

            public void onNext(@NonNull Long aLong) {
                if (next != null) {
                    next.doNext(aLong);
                }

            }

            public void onError(@NonNull Throwable e) {
            }

            public void onComplete() {
            }
        });
    }

    public static void intervalMilliseconds(int period, final TimeCountBomUtil.IRxNext next) {
        // The first tick comes after 400 ms, then one every period milliseconds.
        Observable.interval(400L, (long)period, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            public void onSubscribe(@NonNull Disposable d) {
                TimeCountBomUtil.observerResourceManager.addDisposable(d);
            }

            public void onNext(@NonNull Long aLong) {
                if (next != null) {
                    next.doNext(aLong);
                }

            }

            public void onError(@NonNull Throwable e) {
            }

            public void onComplete() {
            }
        });
    }

    public static void intervalMillseconds(int period, final TimeCountBomUtil.IRxNext next) {
        // Same as intervalMilliseconds except that the first tick is immediate.
        Observable.interval(0L, (long)period, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            public void onSubscribe(@NonNull Disposable d) {
                TimeCountBomUtil.observerResourceManager.addDisposable(d);
            }

            public void onNext(@NonNull Long aLong) {
                if (next != null) {
                    next.doNext(aLong);
                }

            }

            public void onError(@NonNull Throwable e) {
            }

            public void onComplete() {
            }
        });
    }

    /**
     * Clears the shared manager holding the Disposables collected in every onSubscribe above, so
     * it concerns all timers of this class, not one.
     */
    public static void cancel() {
        observerResourceManager.clear();
    }

    /**
     * Callback for timeCount, called on the main thread when the countdown ends.
     */
    public interface CompleteListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onComplete();
    }

    /**
     * Receives each tick: the raw tick count from the interval methods, or init plus the count
     * from intervalInitCount.
     */
    public interface IRxNext {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void doNext(long number);
    }
}
