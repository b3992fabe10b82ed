/*
 * Turns an AMap location fix into the JSON answer for a waiting H5 bridge call. It holds that
 * call's bridge context, and when LocationHelper reports a location it sends one result back
 * through it. The presenter reference is stored but not read here.
 */
package com.app.shanghai.metro.ui.activities;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.amap.api.location.AMapLocation;
import com.app.shanghai.metro.service.LocationHelper;

class LocationReporter implements LocationHelper.LocationCallback {
    final H5ActivitiesActivity.BridgeActionPlugin presenter;
    final H5BridgeContext context;

    LocationReporter(H5ActivitiesActivity.BridgeActionPlugin presenter, H5BridgeContext context) {
        this.presenter = presenter;
        this.context = context;
        // 不会执行，仅引用 ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onLocation(AMapLocation aMapLocation) {
        JSONObject result = new JSONObject();
        // A fix fills eleven fields, among them latitude, longitude, accuracy, speed, city,
        // address and country. A null fix instead gives {"location":"fail"}, so the page can tell
        // the two cases apart by looking for the location key.
        if (aMapLocation != null) {
            result.put("latitude", aMapLocation.getLatitude());
            result.put("longitude", aMapLocation.getLongitude());
            result.put("accuracy", aMapLocation.getAccuracy());
            result.put("speed", aMapLocation.getSpeed());
            result.put("city", aMapLocation.getCity());
            result.put("adcode", aMapLocation.getAdCode());
            result.put("citycode", aMapLocation.getCityCode());
            result.put("province", aMapLocation.getProvince());
            result.put("address", aMapLocation.getAddress());
            result.put("aoiname", aMapLocation.getAoiName());
            result.put("country", aMapLocation.getCountry());
        } else {
            result.put("location", "fail");
        }
        // Without a context there is no call to answer, so the result is dropped.
        if (context != null) {
            context.sendBridgeResult(result);
        }
    }
}
