/*
 * Wraps an AMap location client to answer one-off location requests, reusing a fix younger than 20
 * seconds instead of starting the client. The last fix, its timestamp and the waiting callback are
 * static, so every helper instance shares them, and LocationChangeListener fills them in when a
 * result arrives. Each uncached request rebuilds the client options for a single high-accuracy fix
 * with an address. releaseLocation stops and destroys the client it created.
 */
package com.app.shanghai.metro.service;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper {
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    public AMapLocationListener locationListener = new LocationChangeListener(this);

    public LocationHelper() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Wall-clock milliseconds of the last successful fix. It is zero until the first fix arrives,
     * so the cache check fails at first.
     */
    static long lastLocationTime;
    static AMapLocation lastLocation;

    /**
     * Only one request can wait at a time; a new request overwrites the previous callback.
     */
    static LocationCallback pendingCallback;

    public interface LocationCallback {
        Class verifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        public void onLocation(AMapLocation aMapLocation);
    }

    public void requestLocation(Context context, LocationCallback callback) {
        pendingCallback = callback;
        // Example: a fix recorded 15,000 ms ago passes (15,000 < 20,000) and is returned
        // synchronously on the caller's thread. A fix 25,000 ms old falls through to a fresh
        // request.
        if (System.currentTimeMillis() - lastLocationTime < 20 * 1000 && lastLocation != null) {
            callback.onLocation(lastLocation);
        } else {
            if (locationClient == null) {
                locationClient = new AMapLocationClient(context);
            }

            locationClient.setLocationListener(locationListener);
            locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Single-shot mode delivers one result, and the listener also stops the client once it
            // has delivered that result.
            locationOption.setOnceLocation(true);
            locationOption.setOnceLocationLatest(false);
            locationOption.setInterval(10000);
            locationOption.setNeedAddress(true);
            locationOption.setHttpTimeOut(20000);//20秒
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }

    }

    public void releaseLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

}
