/*
 * Carries a location fix from LocationHelper back into the share-bike web page. onLocation packs
 * the fix into a JSON object and posts a NaCallbackRunnable to the UI thread. That runnable calls
 * sendLocationToJs, which passes the object to the page's naLocationCallback function.
 */
package com.app.shanghai.metro.ui.sharebike;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.location.AMapLocation;
import com.app.shanghai.metro.service.LocationHelper;

class JsLocationCallback implements LocationHelper.LocationCallback {

    final ShareBikeActivity.JsBridge bridge;

    JsLocationCallback(ShareBikeActivity.JsBridge bridge) {
        this.bridge = bridge;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onLocation(AMapLocation location) {
        JSONObject jsObj = new JSONObject();
        jsObj.put("longitude", location.getLongitude());
        jsObj.put("latitude", location.getLatitude());
        // The coordinate system name is a fixed value written by this code, not read from the fix.
        jsObj.put("type", "GCJ02");
        jsObj.put("cityCode", location.getCityCode());
        // Script evaluation is posted to the UI thread, where WebView calls belong, rather than
        // run on whatever thread delivered the fix.
        bridge.getActivity().runOnUiThread(NaCallbackRunnable.create(this, jsObj));
    }

    void sendLocationToJs(JSONObject jsObj) {
        bridge.getActivity().h5Page.getWebView().
                evaluateJavascript("javascript:naLocationCallback("
                        + jsObj.toJSONString()
                        + ")", null);
    }

}
