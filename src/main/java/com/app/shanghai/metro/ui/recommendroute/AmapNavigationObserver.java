package com.app.shanghai.metro.ui.recommendroute;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Opens the AMap app with a public-transport route to the (GCJ-02) destination.
 */
class AmapNavigationObserver implements Observer<Object> {
    final Activity activity;

    AmapNavigationObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object point) {
        LatLng latLng = (LatLng) point;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?dlat="
                + latLng.latitude + "&dlon=" + latLng.longitude + "&dev=0&t=1"));
        intent.setPackage("com.autonavi.minimap");
        activity.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
