// Stand-in for the H5 container's bridge to the page: sendToWeb and sendDataWarpToWeb fire a
// document event named by the action whose "data" is the given JSON object.
package com.alipay.mobile.h5container.api;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class H5Bridge {
    private final WebView view;

    H5Bridge(WebView view) {
        this.view = view;
    }

    public void sendToWeb(String action, JSONObject data, ValueCallback<String> callback) {
        sendDataWarpToWeb(action, data, callback);
    }

    public void sendDataWarpToWeb(String action, JSONObject data, ValueCallback<String> callback) {
        view.evaluateJavascript("(function(){var e=new Event(" + JSON.toJSONString(action) + ");e.data="
                + (data == null ? "{}" : data.toJSONString()) + ";document.dispatchEvent(e);})()", callback);
    }
}
