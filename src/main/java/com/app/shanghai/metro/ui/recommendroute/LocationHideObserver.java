/*
 * RxJava observer that hides a map location: each emitted item is cast to LatLng and passed, with
 * the stored Activity, to Navigator.hideLocation. Subscription, error and completion events are
 * ignored, so the subscription can't be cancelled through it.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.app.Activity;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.maps.model.LatLng;
import com.app.shanghai.metro.Navigator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class LocationHideObserver implements Observer {
    final Activity activity;

    LocationHideObserver(Activity activity) {
        this.activity = activity;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        // An item that is not a LatLng throws ClassCastException here.
        this.hideLocation((LatLng) o);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public void hideLocation(LatLng latLng) {
        Navigator.hideLocation(this.activity, latLng);
    }
}
