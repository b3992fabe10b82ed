/*
 * Receives the result of the Alipay authorization step on the main thread. It parses the JSON
 * result, splits the inner query string into key/value pairs, and passes the auth_code value to
 * the activity's presenter. Errors are only logged.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.app.shanghai.metro.ui.ticket.model.HZOperationResult;
import com.app.shanghai.metro.utils.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

class AuthResultObserver implements Observer {
    final HangzhouActivity activity;
    AuthResultObserver(HangzhouActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        handleAuthResult(((OperationResult) value));
    }

    @Override
    public void onError(Throwable e) {
        // The error is only logged; the activity is not told that authorization failed.
        Log.e("HangzhouActivity",String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }

    public void handleAuthResult(OperationResult result) {
        // The chain stops quietly if the JSON cannot be mapped or its result field is null or
        // empty.
        HZOperationResult hzOperationResult = JsonUtil.jsonToObject(result.getResult(), HZOperationResult.class);
        if (hzOperationResult == null || TextUtils.isEmpty(hzOperationResult.getResult())) {
            return;
        }

        // result is a query string of key=value pairs joined by '&'
        String[] kvs = hzOperationResult.getResult().split("&");
        final Map<String, String> rmap = new HashMap<>();
        for (String kv : kvs) {
            // Each pair is split on every '=': "auth_code=abc&state=" gives auth_code→"abc" and
            // state→"". For "k=a=b" only "a" is stored, and a repeated key keeps its last value.
            String[] kvpair = kv.split("=");
            rmap.put(kvpair[0], kvpair.length > 1 ? kvpair[1] : "");
        }


        // If no auth_code pair was present, rmap.get returns null and null is passed on.
        activity.presenter.loadAuthCode(rmap.get("auth_code"));
    }
}
