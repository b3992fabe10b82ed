/*
 * An RxJava Observer that, for each value it receives, asks its subclass for a route URI and
 * starts a VIEW intent aimed at one map app. Subscription, errors and completion are ignored, so a
 * failing stream produces no feedback here.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Opens a map app, by its package, with a transit route to the destination point it is handed.
 */
abstract class MapAppNavigationObserver implements Observer<Object> {
    final Activity activity;
    private final String appPackage;

    MapAppNavigationObserver(Activity activity, String appPackage) {
        this.activity = activity;
        this.appPackage = appPackage;
    }

    /** The map app's route link to the destination. */
    abstract Uri routeTo(LatLng latLng);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object point) {
        // Every emitted value must be a LatLng; anything else throws ClassCastException at this
        // cast.
        Intent intent = new Intent(Intent.ACTION_VIEW, routeTo((LatLng) point));
        // With the package pinned, only that app may handle the link, and startActivity throws
        // ActivityNotFoundException when the app is not installed.
        intent.setPackage(appPackage);
        activity.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
