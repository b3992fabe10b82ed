/*
 * Runs RxJava interval timers that either count down and post each remaining second over EventBus
 * as a TimedFlags payload, count down silently and then call a listener, or tick without end and
 * pass each tick count to a callback. Every subscription hands its Disposable to the one static
 * SubscriptionManager in onSubscribe, so one cancel() call clears the timers started by all
 * methods together. inTime and outTime also record in the public static inComplete and outComplete
 * flags whether their countdown is still running.
 */
package com.app.shanghai.metro.utils;

import android.support.annotation.NonNull;

import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.rx.SubscriptionManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

/**
 * 生成倒计时的工具类
 */

public class TimeIntervalUtil {
    /**
     * Static and shared by every timer in this class, so timers started from different places are
     * all held here and cleared together.
     */
    public static SubscriptionManager observerResourceManager = new SubscriptionManager();

    /**
     * 进场时间
     */
    public static void inTime() {
        // One payload is created per countdown, and its fields are overwritten and posted again on
        // each tick, so every post of this countdown carries the same object.
        final Payloads.TimedFlags h1 = new Payloads.TimedFlags();
        // Emits 0 to 30 once a second starting at once, and the map turns them into remaining
        // seconds 30, 29, ..., 0: 31 posts over about 30 seconds, then the completion post. No
        // observeOn is applied, so posts come from the interval's scheduler thread, not the main
        // thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(31)
                .map(Aria -> 30 - Aria)
                .subscribeWith(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {   // 临时订阅(初始化资源)
                        observerResourceManager.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        TimeIntervalUtil.inComplete = false;  // 倒计时进行中
                        h1.flags = 1;
                        // Level 2 marks a running tick of the flags 1 countdown; onComplete then
                        // posts level 1 with timestamp left at its last value, 0.
                        h1.level = 2;
                        h1.timestamp = aLong;
                        EventBus.getDefault().post(h1);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                        TimeIntervalUtil.inComplete = true; // 倒计时已经完成
                        h1.flags = 1;
                        h1.level = 1;
                        EventBus.getDefault().post(h1);
                    }

                });
    }

    /**
     * 出场时间
     */
    public static void outTime() {
        final Payloads.TimedFlags h1 = new Payloads.TimedFlags();
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(31)
                .map(Aria -> 30 - Aria)
                .subscribeWith(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        observerResourceManager.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        TimeIntervalUtil.outComplete = false;
                        // Same sequence as inTime but tagged flags 2 and tracked by outComplete,
                        // so both countdowns can run at once and subscribers tell them apart by
                        // flags.
                        h1.flags = 2;
                        h1.level = 2;
                        h1.timestamp = aLong;
                        EventBus.getDefault().post(h1);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                        TimeIntervalUtil.outComplete = true;
                        h1.flags = 2;
                        h1.level = 1;
                        EventBus.getDefault().post(h1);
                    }

                });
    }

    /**
     * True means no countdown of that kind is running; inTime and outTime write these from their
     * timer thread.
     */
    public static boolean inComplete = true;

    public static boolean outComplete = true;

    public interface CompleteListener {
        void onComplete();
    }

    /**
     * Counts down silently, then calls listener.onComplete on the main thread. With time 5 the
     * values 5 to 1 arrive at 0 to 4 s and completion follows the fifth, so the wait is about
     * time-1 seconds; time 0 completes at once and a negative time makes take throw.
     */
    public static void timeCount(final int time, final CompleteListener listener) {
        final Payloads.TimedFlags h1 = new Payloads.TimedFlags();
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time)
                .map(Aria -> time - Aria)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        observerResourceManager.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Long Aria) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // A null listener is allowed; the countdown then simply runs out.
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                });
    }

    /**
     * Callback for the endless timers; number is the tick count, shifted by initCount in
     * intervalInitCount.
     */
    public interface IRxNext {
        void doNext(long number);
    }

    /**
     * Delivers 0, 1, 2, ... on the main thread every time seconds, the first at once; it never
     * completes, so it runs until cancel().
     */
    public static void interval(int time, final IRxNext next) {
        Observable.interval(0, time, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        observerResourceManager.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Long Aria) {
                        if (next != null) {
                            next.doNext(Aria);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 无限循环并计数并延时
     *
     * @param initCount
     * @param time
     * @param next
     */
    public static void intervalInitCount(int initCount,int time, final IRxNext next) {
        // Ticks run on the io scheduler and are shifted by initCount, so initCount 10 with time 2
        // yields 10, 11, 12, ...
        Observable.interval(0, time, TimeUnit.SECONDS, Schedulers.io())
                .map(othe->othe+initCount)
                .map(Aria -> {
                    // Blocks the io thread 1.5 s before each value moves on, so each value reaches
                    // the main thread about 1.5 s after its tick; with time 1 the sleep outlasts
                    // the period and values come no faster than one per 1.5 s.
                    Thread.sleep(1500);
                    return Aria;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        observerResourceManager.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Long Aria) {
                        if (next != null) {
                            next.doNext(Aria);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 默认开始有一个延时
     *
     * @param time
     * @param next
     */
    public static void intervalMilliseconds(int time, final IRxNext next) {
        // Tick 0 arrives after a fixed 400 ms delay, then one every time ms, delivered on the main
        // thread until cancel().
        Observable.interval(400, time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        observerResourceManager.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Long Aria) {
                        if (next != null) {
                            next.doNext(Aria);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Like intervalMilliseconds but without the start delay, so tick 0 is delivered at once.
     */
    public static void intervalMillseconds(int time, final IRxNext next) {
        Observable.interval(0, time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        observerResourceManager.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Long Aria) {
                        if (next != null) {
                            next.doNext(Aria);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Clears the one manager holding the Disposable of every timer from this class, so it affects
     * all of them at once, not just the latest.
     */
    public static void cancel() {
        observerResourceManager.clear();
    }


}
