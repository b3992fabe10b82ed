/*
 * Collects RxJava Disposables and Reactive Streams Subscriptions so that an owner can tear all of
 * them down with one clear() call. Disposables go into a CompositeDisposable and Subscriptions
 * into a plain list. The add and remove methods ignore null arguments. clear() disposes and
 * empties the composite, cancels each non-null subscription, then empties the list, which leaves
 * the manager ready to take new entries.
 */
package com.app.shanghai.metro.rx;

import android.support.annotation.Nullable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.reactivestreams.Subscription;

public class SubscriptionManager {
    private List<Subscription> subscriptions;

    private CompositeDisposable disposables;

    public SubscriptionManager() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
        this.subscriptions = new ArrayList<>();
        this.disposables = new CompositeDisposable();
    }

    public void addDisposable(Disposable disposable) {
        if (this.disposables != null && disposable != null) {
            this.disposables.add(disposable);
        }
    }

    public void addSubscription(@Nullable Subscription subscription) {
        if (this.subscriptions != null && subscription != null) {
            this.subscriptions.add(subscription);
        }
    }

    public void removeDisposable(@Nullable Disposable disposable) {
        if (this.disposables != null && disposable != null) {
            this.disposables.remove(disposable);
        }
    }

    public void removeSubscription(@Nullable Subscription subscription) {
        if (this.subscriptions != null && subscription != null) {
            this.subscriptions.remove(subscription);
        }
    }

    /**
     * CompositeDisposable.clear disposes the entries but keeps the container usable, unlike
     * dispose. The reminder services depend on this: they clear on each start command and their
     * observers then add new disposables.
     */
    public void clear() {
        this.disposables.clear();
        Iterator<Subscription> iterator = this.subscriptions.iterator();
        while (iterator.hasNext()) {
            Subscription subscription = iterator.next();
            if (subscription != null) {
                subscription.cancel();
            }
        }
        // The list is emptied only after the loop, so each held subscription is cancelled once and
        // then dropped.
        this.subscriptions.clear();
    }
}
