/*
 * Answers a bridge call with the outcome of a UnionPay SE pay info query. The caller supplies a
 * JSON object that may already hold fields. onResult adds the SE name, SE type and card count,
 * while onError adds the SE name, SE type, error code and description; either one then sends that
 * same object through the stored context.
 */
package com.app.shanghai.metro.ui.activities;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.unionpay.UPQuerySEPayInfoCallback;

class SePayInfoCallback implements UPQuerySEPayInfoCallback {
    final H5ActivitiesActivity.BridgeActionPlugin presenter;
    // 缓存输出的Json
    final JSONObject result;
    final H5BridgeContext context;

    SePayInfoCallback(H5ActivitiesActivity.BridgeActionPlugin presenter, JSONObject result, H5BridgeContext context) {
        this.presenter = presenter;
        this.result = result;
        this.context = context;
        // 不会执行，仅引用 ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onResult(String SEName, String seType, int cardNumbers, Bundle bundle) {
        result.put("SEName", SEName);
        result.put("seType", seType);
        result.put("cardNumbers", cardNumbers);
        // The object passed in is changed in place, so the caller's reference also sees these keys
        // after the callback.
        context.sendBridgeResult(result);
    }

    @Override
    public void onError(String SEName, String seType, String errorCode, String errorDesc) {
        result.put("SEName", SEName);
        result.put("seType", seType);
        result.put("errorCode", errorCode);
        result.put("errorDesc", errorDesc);
        context.sendBridgeResult(result);
    }
}
