/*
 * Turns a location fix into a JSON reply for an H5 bridge call. onLocation copies eleven fields of
 * the AMapLocation into a fastjson JSONObject and sends it through the H5BridgeContext captured at
 * construction.
 */
package com.app.shanghai.metro.ui.shopping;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.amap.api.location.AMapLocation;
import com.app.shanghai.metro.service.LocationHelper;

class ShoppingLocationCallback implements LocationHelper.LocationCallback {
    final ShoppingFragment.NativeBridgePlugin callback;
    final H5BridgeContext context;

    ShoppingLocationCallback(ShoppingFragment.NativeBridgePlugin nativeBridgePlugin, H5BridgeContext h5BridgeContext) {
        this.callback = nativeBridgePlugin;
        this.context = h5BridgeContext;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onLocation(AMapLocation aMapLocation) {
        // The keys are fixed lowercase names, so page script reads, for example, "adcode" and
        // "aoiname". A null aMapLocation throws before anything is sent.
        JSONObject location = new JSONObject();
        location.put("latitude", aMapLocation.getLatitude());
        location.put("longitude", aMapLocation.getLongitude());
        location.put("accuracy", aMapLocation.getAccuracy());
        location.put("speed", aMapLocation.getSpeed());
        location.put("city", aMapLocation.getCity());
        location.put("adcode", aMapLocation.getAdCode());
        location.put("citycode", aMapLocation.getCityCode());
        location.put("province", aMapLocation.getProvince());
        location.put("address", aMapLocation.getAddress());
        location.put("aoiname", aMapLocation.getAoiName());
        location.put("country", aMapLocation.getCountry());
        // Without a bridge context the JSON is built and then dropped.
        if (context != null) {
            context.sendBridgeResult(location);
        }
    }
}
