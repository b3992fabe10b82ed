/*
 * RxJava observer that adds each emitted MarkerOptions to the activity's map through
 * activity.aMap.addMarker. Subscription, error and completion are ignored, so markers already
 * added stay on the map if the stream fails.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.maps.model.MarkerOptions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MarkerObserver implements Observer<MarkerOptions> {
    final StationDetailsActivity activity;

    MarkerObserver(StationDetailsActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(MarkerOptions markerOptions) {
        addMarker(markerOptions);
    }

    public void addMarker(MarkerOptions markerOptions) {
        // aMap is read at each emission, so the activity's map must exist before the stream emits.
        activity.aMap.addMarker(markerOptions);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
