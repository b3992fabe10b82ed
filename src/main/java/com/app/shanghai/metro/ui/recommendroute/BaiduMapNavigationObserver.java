package com.app.shanghai.metro.ui.recommendroute;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Opens the Baidu map app with a transit route to the (BD-09) destination.
 */
class BaiduMapNavigationObserver implements Observer<Object> {
    final Activity activity;

    BaiduMapNavigationObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object point) {
        LatLng latLng = (LatLng) point;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?destination="
                + latLng.latitude + "," + latLng.longitude + "&coord_type=bd09ll&mode=transit"));
        intent.setPackage("com.baidu.BaiduMap");
        activity.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
